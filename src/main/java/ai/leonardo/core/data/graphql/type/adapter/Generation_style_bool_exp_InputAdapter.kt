package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_style_bool_exp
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
 * Serializes the boolean filter for generation styles. Every field is optional and is emitted only
 * when Present.
 */
object Generation_style_bool_exp_InputAdapter : Adapter<Generation_style_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_style_bool_exp =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Generation_style_bool_exp) {
    // _and, _not and _or refer back to this same adapter. Nested expressions are therefore
    // serialized recursively, one call per level of nesting.
    if (value._and is Present) {
      writer.name("_and")
      Generation_style_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Generation_style_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Generation_style_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // generation, generationId, id and styleUUID go through shared helpers rather than an adapter
    // chain built here.
    if (value.generation is Present) {
      writer.name("generation")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generation)
    }
    // generationId and styleUUID use the same helper and comparison adapter, so both are
    // serialized identically.
    if (value.generationId is Present) {
      writer.name("generationId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.style is Present) {
      writer.name("style")
      Style_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.style)
    }
    if (value.styleUUID is Present) {
      writer.name("styleUUID")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.styleUUID)
    }
  }
}
