package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_max_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import rn.Adapter
import rn.Adapters
import rn.Present
import rn.CustomScalarAdapters
import support.AdapterChecks
import vn.JsonReader
import vn.JsonWriter

/**
 * Serialises per-column ordering for the max aggregate. Each column carries its own Order_by, and
 * any column that is not Present is left out, so only the columns the caller sets take part in the
 * ordering.
 */
object Model_asset_texture_generations_max_order_by_InputAdapter :
    Adapter<Model_asset_texture_generations_max_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_max_order_by {
    // Ordering specs are only ever sent, so reading one always throws.
    throw AdapterChecks.checkedFailure(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_max_order_by,
  ) {
    // The cast to Present of Order_by? follows from the is-check. Because the type admits null, a
    // column can be sent with an explicit null instead of being dropped.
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
    // Only scalar columns appear here. Relation fields of the insert input such as team, user or
    // api_key have no entry, and neither does api.
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          (value.userId as Present<Order_by?>))
    }
  }
}
