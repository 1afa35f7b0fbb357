package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_min_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import rn.Adapter
import rn.Adapters
import rn.Present
import rn.CustomScalarAdapters
import support.AdapterChecks
import vn.JsonReader
import vn.JsonWriter

/**
 * Same column set and rules as the max ordering, applied to the min aggregate. Unset columns are
 * omitted, and each set column takes its own Order_by.
 */
object Model_asset_texture_generations_min_order_by_InputAdapter :
    Adapter<Model_asset_texture_generations_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_min_order_by {
    // This type is never read from a response, so this path always throws.
    throw AdapterChecks.checkedFailure(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_min_order_by,
  ) {
    // A Present value may hold null, which is written rather than skipped. Only a missing value
    // removes the column from the ordering.
    if (value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.apiDollarCost as Present<Order_by?>))
    }
    if (value.apiKeyId is Present) {
      writer.d0("apiKeyId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.apiKeyId as Present<Order_by?>))
    }
    if (value.coreModel is Present) {
      writer.d0("coreModel")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.coreModel as Present<Order_by?>))
    }
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.createdAt as Present<Order_by?>))
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.id as Present<Order_by?>))
    }
    if (value.modelAssetId is Present) {
      writer.d0("modelAssetId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.modelAssetId as Present<Order_by?>))
    }
    if (value.modelId is Present) {
      writer.d0("modelId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.modelId as Present<Order_by?>))
    }
    if (value.negativePrompt is Present) {
      writer.d0("negativePrompt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.negativePrompt as Present<Order_by?>))
    }
    if (value.prompt is Present) {
      writer.d0("prompt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.prompt as Present<Order_by?>))
    }
    if (value.sdVersion is Present) {
      writer.d0("sdVersion")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.sdVersion as Present<Order_by?>))
    }
    if (value.seed is Present) {
      writer.d0("seed")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.seed as Present<Order_by?>))
    }
    if (value.status is Present) {
      writer.d0("status")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.status as Present<Order_by?>))
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.teamId as Present<Order_by?>))
    }
    if (value.tokenCost is Present) {
      writer.d0("tokenCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.tokenCost as Present<Order_by?>))
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.updatedAt as Present<Order_by?>))
    }
    // If columns are added to the max ordering, they need a matching block here, or the two
    // aggregates accept different columns.
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.userId as Present<Order_by?>))
    }
  }
}
