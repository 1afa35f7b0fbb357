package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes the max ordering input. Only fields holding a Present are emitted, and each one goes through
 * Order_by_ResponseAdapter.
 */
object Generation_presets_used_max_order_by_InputAdapter : Adapter<Generation_presets_used_max_order_by> {
  /**
   * Always throws, because this input type is never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_presets_used_max_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_presets_used_max_order_by,
  ) {
    // Keys are written in this fixed order, whatever order the fields were set in.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.originalPrompt is Present) {
      writer.name("originalPrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.originalPrompt)
    }
    if (value.presetId is Present) {
      writer.name("presetId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.presetId)
    }
  }
}
