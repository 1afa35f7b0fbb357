/*
 * Serializes a var_pop ordering input into request JSON, one key per field the caller set. Each of
 * the three fields is an Optional, and only Optional.Present ones reach the writer. All three go
 * through the same Order_by_ResponseAdapter chain, in the fixed order apiDiscountPercentage,
 * featureId, id.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_var_pop_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object User_feature_discount_var_pop_order_by_InputAdapter : a_2<User_feature_discount_var_pop_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_feature_discount_var_pop_order_by {
    // The type is input-only, so any attempt to read it from a response throws here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2, value: User_feature_discount_var_pop_order_by) {
    // Absent fields pass neither key nor value to the writer: with only id set, the output holds
    // just the id entry.
    if (value.apiDiscountPercentage is d0_2) {
      writer.d0("apiDiscountPercentage")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.apiDiscountPercentage)
    }
    if (value.featureId is d0_2) {
      writer.d0("featureId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.featureId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
  }
}
