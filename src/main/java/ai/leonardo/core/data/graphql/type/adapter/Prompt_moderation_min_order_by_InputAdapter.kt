package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Writes a Prompt_moderation_min_order_by for a request. It is never read back, so reading always
 * throws.
 */
public object Prompt_moderation_min_order_by_InputAdapter : Adapter<Prompt_moderation_min_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Prompt_moderation_min_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Prompt_moderation_min_order_by,
  ) {
    // A key is written only when its field is a Present. Other values leave the key out entirely, and
    // if no field is a Present, no keys are written at all.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // Every field goes through the same Order_by_ResponseAdapter, wrapped by IntAdapter and then
      // AnyAdapter. Keys appear in this fixed order.
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.generationId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.moderationApplied is Present) {
      writer.name("moderationApplied")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.moderationApplied)
    }
    if (value.moderationClassification is Present) {
      writer.name("moderationClassification")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationFailed is Present) {
      writer.name("moderationFailed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.moderationFailed)
    }
    if (value.moderationPassed is Present) {
      writer.name("moderationPassed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.moderationPassed)
    }
    if (value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.modifiedAt)
    }
  }
}
