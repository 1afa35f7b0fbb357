/*
 * Serializes a Generation_prompt_segment_bool_exp filter into JSON members for a GraphQL request.
 * The logical keys _and, _or and _not recurse into this same adapter, so a filter can nest as deep
 * as the value itself does. Each column key hands its comparison to a typed comparison adapter:
 * Int, Bigint, Uuid, String or Timestamp, or the generations filter for generation. Every field is
 * optional and is written only when Present, in a fixed order.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_bool_exp

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_prompt_segment_bool_exp_InputAdapter :
    Adapter<Generation_prompt_segment_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_bool_exp,
  ) {
    // _and wraps this adapter in obj() and list(), so Present(listOf(a, b)) becomes "_and":
    // [{...}, {...}], each element written by a recursive call.
    if (value._and is Present) {
      writer.name("_and")
      Generation_prompt_segment_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not takes a single nested filter rather than a list, so there is no list() here.
    if (value._not is Present) {
      writer.name("_not")
      Generation_prompt_segment_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Generation_prompt_segment_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.durationSeconds is Present) {
      writer.name("durationSeconds")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.durationSeconds)
    }
    if (value.generation is Present) {
      writer.name("generation")
      Generations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generation)
    }
    // generationId is compared through the Uuid comparison adapter, while id below uses the Bigint
    // one.
    if (value.generationId is Present) {
      writer.name("generationId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    // negativePrompt and prompt share String_comparison_exp_InputAdapter but are separate keys,
    // each emitted only when its own field is Present.
    if (value.negativePrompt is Present) {
      writer.name("negativePrompt")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.negativePrompt)
    }
    if (value.prompt is Present) {
      writer.name("prompt")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.prompt)
    }
    if (value.segmentOrder is Present) {
      writer.name("segmentOrder")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.segmentOrder)
    }
  }
}
