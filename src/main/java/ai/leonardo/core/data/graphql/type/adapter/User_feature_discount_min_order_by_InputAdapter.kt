/*
 * Writes the per-column sort directions of this order_by input, using the same seven columns and
 * wrappers as the max adapter. Each column is an Optional written only when Present, through
 * Order_by_ResponseAdapter, and the adapter never reads.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_feature_discount_min_order_by_InputAdapter :
    Adapter<User_feature_discount_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_min_order_by {
    // Throws on read because an input type never arrives in a response.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Example: id and userId Present give the keys "id" then "userId", in the order of the checks
   * below, and every absent column is skipped.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_min_order_by,
  ) {
    if (value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiDiscountPercentage)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.endDate is Present) {
      writer.name("endDate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.endDate)
    }
    if (value.featureId is Present) {
      writer.name("featureId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.featureId)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.startDate is Present) {
      writer.name("startDate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.startDate)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
