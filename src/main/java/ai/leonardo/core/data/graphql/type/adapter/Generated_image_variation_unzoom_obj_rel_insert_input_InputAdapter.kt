package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Generated_image_variation_unzoom_obj_rel_insert_input_InputAdapter : Adapter<Generated_image_variation_unzoom_obj_rel_insert_input>
    {
  /**
   * Write-only adapter: this input never appears in a response, so decoding always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_obj_rel_insert_input =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_unzoom_obj_rel_insert_input,
  ) {
    // data is required, so it is written unconditionally, ahead of the optional key.
    writer.name("data")
    Generated_image_variation_unzoom_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.data)
    // on_conflict is skipped when absent; a present null is written as JSON null rather than
    // dropped.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generated_image_variation_unzoom_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
