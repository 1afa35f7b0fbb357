package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the on_conflict clause. Reading one back always throws
 * IllegalStateException.
 */
public object Generated_image_variation_upscales_on_conflict_InputAdapter :
  Adapter<Generated_image_variation_upscales_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_on_conflict,
  ) {
    // constraint is always written, through the enum's response adapter rather than an input
    // adapter.
    writer.name("constraint")
    Generated_image_variation_upscales_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    // update_columns and where are each skipped unless they are a Present, so either one can be left
    // out independently of the other.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Generated_image_variation_upscales_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Generated_image_variation_upscales_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
