package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_min_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Same column set and rules as the max ordering, applied to the min aggregate. Unset columns are
 * omitted, and each set column takes its own Order_by.
 */
object Model_asset_texture_generations_min_order_by_InputAdapter :
    Adapter<Model_asset_texture_generations_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_min_order_by {
    // This type is never read from a response, so this path always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_min_order_by,
  ) {
    // A Present value may hold null, which is written rather than skipped. Only a missing value
    // removes the column from the ordering.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.apiDollarCost))
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.apiKeyId))
    }
    if (value.coreModel is Present) {
      writer.name("coreModel")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.coreModel))
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.createdAt))
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.id))
    }
    if (value.modelAssetId is Present) {
      writer.name("modelAssetId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.modelAssetId))
    }
    if (value.modelId is Present) {
      writer.name("modelId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.modelId))
    }
    if (value.negativePrompt is Present) {
      writer.name("negativePrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.negativePrompt))
    }
    if (value.prompt is Present) {
      writer.name("prompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.prompt))
    }
    if (value.sdVersion is Present) {
      writer.name("sdVersion")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.sdVersion))
    }
    if (value.seed is Present) {
      writer.name("seed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.seed))
    }
    if (value.status is Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.status))
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.teamId))
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.tokenCost))
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.updatedAt))
    }
    // If columns are added to the max ordering, they need a matching block here, or the two
    // aggregates accept different columns.
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          (value.userId))
    }
  }
}
