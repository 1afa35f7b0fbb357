package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for an insert input holding one related row. fromJson always throws, because
 * this type is only ever sent as input.
 */
public object Generated_image_variation_upscales_obj_rel_insert_input_InputAdapter :
  Adapter<Generated_image_variation_upscales_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_upscales_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_variation_upscales_obj_rel_insert_input,
  ) {
    // data is serialized for every value, with no Present check.
    writer.name("data")
    Generated_image_variation_upscales_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.`data`)
    // on_conflict is skipped unless it is a Present, so an absent value adds no on_conflict key.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generated_image_variation_upscales_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
