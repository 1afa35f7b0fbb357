/*
 * Writes a Generated_image_variation_motion_on_conflict value as JSON input fields. The constraint
 * is always written, while update_columns and where are written only when wrapped in
 * Optional.Present. fromJson always throws, so this adapter is write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present

public object Generated_image_variation_motion_on_conflict_InputAdapter :
    Adapter<Generated_image_variation_motion_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_motion_on_conflict =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_motion_on_conflict,
  ) {
    // constraint is written with no Optional check and no nullable() wrapper, so it must be a
    // non-null value on every call.
    writer.name("constraint")
    Generated_image_variation_motion_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() without nullable() means a Present list must not be null. Each element goes through
      // the update_column adapter.
      Generated_image_variation_motion_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // obj(false) wraps the nested adapter in its own beginObject/endObject, writing directly
      // without buffering. nullable() lets Present(null) be sent as a JSON null.
      Generated_image_variation_motion_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
