/*
 * Writes a max-aggregate ordering input as JSON fields, one for each Present Optional, in the
 * fixed order createdAt, durationSeconds, generationId, id, negativePrompt, prompt, segmentOrder.
 * Every field goes through Order_by_ResponseAdapter made nullable, so Present(null) is written as
 * a JSON null and an Absent field is left out. Only names and values are written here, so the
 * caller must open and close the enclosing object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object Generation_prompt_segment_max_order_by_InputAdapter :
    Adapter<Generation_prompt_segment_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_max_order_by {
    // Reading is unsupported and throws, since this type only travels from client to server.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_max_order_by,
  ) {
    // For example, with createdAt = Present(x) and every other field Absent, exactly one key,
    // createdAt, is emitted.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.durationSeconds is Optional.Present) {
      writer.name("durationSeconds")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.durationSeconds)
    }
    if (value.generationId is Optional.Present) {
      writer.name("generationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.negativePrompt is Optional.Present) {
      writer.name("negativePrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.negativePrompt)
    }
    if (value.prompt is Optional.Present) {
      writer.name("prompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.prompt)
    }
    if (value.segmentOrder is Optional.Present) {
      writer.name("segmentOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.segmentOrder)
    }
  }
}
