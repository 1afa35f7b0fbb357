package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serializes only. Each field reaches the writer only when its value is a Present; otherwise neither
 * its name nor its value is written.
 */
public object Generation_style_insert_input_InputAdapter : Adapter<Generation_style_insert_input> {
  /**
   * Reading this type always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_style_insert_input = throw IllegalStateException("Input type used in output position")


  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_style_insert_input,
  ) {
    if (value.generation is Present) {
      writer.name("generation")
      // Both nested relation objects use the same wrapping around their own adapters.
      Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present()
          .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.style is Present) {
      writer.name("style")
      Style_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.style)
    }
    if (value.styleUUID is Present) {
      writer.name("styleUUID")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.styleUUID)
    }
  }
}
