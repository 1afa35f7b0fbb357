package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serialization only: fromJson always throws, so this type works as input but can never be parsed
 * from a response.
 */
object User_feature_discount_variance_order_by_InputAdapter : Adapter<User_feature_discount_variance_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_feature_discount_variance_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * A field is written only when it is a Present; other values produce no key. Keys appear in the
   * order checked here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_feature_discount_variance_order_by) {
    if (value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDiscountPercentage)
    }
    if (value.featureId is Present) {
      writer.name("featureId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.featureId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
