package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

@Suppress("ClassName")
internal object User_feature_discount_avg_order_by_InputAdapter :
  Adapter<User_feature_discount_avg_order_by> {
  /**
   * Reading is never supported here; fromJson always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_feature_discount_avg_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_avg_order_by
  ) {
    // All three columns use Order_by_ResponseAdapter, and each is skipped unless it is a Present.
    // With none set, nothing is written.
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
