/*
 * Writes average-based ordering for user feature discounts as request JSON. Each of the three
 * properties, apiDiscountPercentage, featureId and id, is optional and goes through
 * Order_by_ResponseAdapter only when its Optional is Present. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_avg_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

@Suppress("ClassName")
internal object User_feature_discount_avg_order_by_InputAdapter :
  a_2<User_feature_discount_avg_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_feature_discount_avg_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_feature_discount_avg_order_by
  ) {
    // For example, if only featureId is Present, then featureId is the only property written.
    if (value.apiDiscountPercentage is d0_2) {
      writer.d0("apiDiscountPercentage")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.apiDiscountPercentage)
    }
    if (value.featureId is d0_2) {
      writer.d0("featureId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.featureId)
    }
    // id is checked last, so when all three properties are Present it is written after the other
    // two.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
  }
}
