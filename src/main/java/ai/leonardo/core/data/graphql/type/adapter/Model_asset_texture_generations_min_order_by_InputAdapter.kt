/*
 * Serializes an ordering input in which each Present column field carries an Order_by value. The
 * code matches Model_asset_texture_generations_max_order_by_InputAdapter field for field: sixteen
 * column fields, checked in the same order and each encoded through Order_by_ResponseAdapter
 * wrapped by Adapters.b and Adapters.e. As a result, the two adapters produce the same keys for
 * the same set of Present fields.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_min_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Stateless singleton. toJson depends only on its arguments.
 */
object Model_asset_texture_generations_min_order_by_InputAdapter :
    Adapter<Model_asset_texture_generations_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_min_order_by {
    // The type is write-only here: decoding throws IllegalStateException without reading from
    // reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_min_order_by,
  ) {
    // Each field is guarded by its own Present check, so leaving a column Absent drops both its
    // key and its value. Example: with only prompt Present, the output contains the single key
    // prompt and nothing else.
    if (value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")
      // One shared chain encodes every column, so adding a column means adding another identical
      // block with the new key. The key must be placed where it belongs in the sequence, because
      // block order sets output order.
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKeyId is Present) {
      writer.d0("apiKeyId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiKeyId)
    }
    if (value.coreModel is Present) {
      writer.d0("coreModel")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.coreModel)
    }
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.modelAssetId is Present) {
      writer.d0("modelAssetId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.modelAssetId)
    }
    if (value.modelId is Present) {
      writer.d0("modelId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.modelId)
    }
    if (value.negativePrompt is Present) {
      writer.d0("negativePrompt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.negativePrompt)
    }
    if (value.prompt is Present) {
      writer.d0("prompt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.prompt)
    }
    if (value.sdVersion is Present) {
      writer.d0("sdVersion")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.sdVersion)
    }
    // seed, teamId and tokenCost carry an Order_by like every other column here; the numeric type
    // they have in the insert input plays no part in how they are written.
    if (value.seed is Present) {
      writer.d0("seed")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.seed)
    }
    if (value.status is Present) {
      writer.d0("status")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.status)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.d0("tokenCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    // userId is checked last, so when it is Present it always comes last in the output.
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userId)
    }
  }
}
