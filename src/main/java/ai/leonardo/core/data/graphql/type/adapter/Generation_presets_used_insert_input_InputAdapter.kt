package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_insert_input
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
 * Writes an insert input. Each field is written only when its value is a Present, and any other field
 * is left out of the object entirely.
 */
object Generation_presets_used_insert_input_InputAdapter : Adapter<Generation_presets_used_insert_input> {
  /**
   * Always throws, because this input type is only sent and never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_presets_used_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_presets_used_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generation is Present) {
      writer.name("generation")
      // The nested generation and preset objects go through their own input adapters, not through
      // a scalar adapter.
      Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.originalPrompt is Present) {
      writer.name("originalPrompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.originalPrompt)
    }
    if (value.preset is Present) {
      writer.name("preset")
      Preset_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.preset)
    }
    if (value.presetId is Present) {
      writer.name("presetId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.presetId)
    }
  }
}
