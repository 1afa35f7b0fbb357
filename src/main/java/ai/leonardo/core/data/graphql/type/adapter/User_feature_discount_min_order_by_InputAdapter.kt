package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializer for User_feature_discount_min_order_by. It mirrors the max variant field for field.
 */
object User_feature_discount_min_order_by_InputAdapter :
    Adapter<User_feature_discount_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_min_order_by {
    // Reading always throws because this type is only sent, never received.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The relation fields have no entry here, only columns. Each Present column writes an Order_by
   * value that may be null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_min_order_by,
  ) {
    // Unset columns produce no key, so the written object holds exactly the columns the caller
    // set.
    if (value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiDiscountPercentage)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.endDate is Present) {
      writer.name("endDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.endDate)
    }
    if (value.featureId is Present) {
      writer.name("featureId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.featureId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.startDate is Present) {
      writer.name("startDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.startDate)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
