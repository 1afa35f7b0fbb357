package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object Generation_presets_used_bool_exp_InputAdapter :
    Adapter<Generation_presets_used_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_presets_used_bool_exp {
    // Writes this type only; any parse attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_presets_used_bool_exp,
  ) {
    // _and and _or hold lists of this same type and _not holds one, so writing recurses as deep as
    // the expression nests.
    if (value._and is Present) {
      writer.name("_and")
      Generation_presets_used_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters,
          value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Generation_presets_used_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Generation_presets_used_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters,
          value._or)
    }
    // Each column filter uses the comparison adapter for its column type. id and presetId both
    // compare as bigint, and generationId as uuid.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    // generation and preset nest whole bool_exp objects for related types rather than a
    // comparison.
    if (value.generation is Present) {
      writer.name("generation")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.generation)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.originalPrompt is Present) {
      writer.name("originalPrompt")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.originalPrompt)
    }
    if (value.preset is Present) {
      writer.name("preset")
      Preset_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.preset)
    }
    if (value.presetId is Present) {
      writer.name("presetId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.presetId)
    }
  }
}
