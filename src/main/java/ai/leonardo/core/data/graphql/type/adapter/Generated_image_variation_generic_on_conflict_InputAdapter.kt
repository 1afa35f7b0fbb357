/*
 * Writes a Generated_image_variation_generic_on_conflict input object into request JSON and cannot
 * parse one. The constraint field is always written first. After it, update_columns and then where
 * are written, each only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_generic_on_conflict_InputAdapter :
    Adapter<Generated_image_variation_generic_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_on_conflict {
     throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_generic_on_conflict
  ) {
    writer.name("constraint")
    // constraint is written directly with its enum adapter, with no Optional or nullable wrapper,
    // so every value of this type must carry one.
    Generated_image_variation_generic_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if(value.update_columns is Present) {
      writer.name("update_columns")
      // list() emits a JSON array whose elements are each written by the update-column enum
      // adapter. Unlike where, no nullable() wrapper is applied here.
      Generated_image_variation_generic_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if(value.where is Present) {
      writer.name("where")
      Generated_image_variation_generic_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
