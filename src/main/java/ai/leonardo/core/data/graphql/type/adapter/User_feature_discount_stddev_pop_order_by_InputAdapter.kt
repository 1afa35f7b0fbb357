/*
 * Sends a User_feature_discount_stddev_pop_order_by input object to the writer and throws if asked
 * to read one. toJson visits apiDiscountPercentage, featureId and id in that order. A field is
 * handled only when its Optional is Present: its name goes to d0, then its value goes to an
 * adapter wrapping Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.User_feature_discount_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_feature_discount_stddev_pop_order_by_InputAdapter :
    a_2<User_feature_discount_stddev_pop_order_by> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_feature_discount_stddev_pop_order_by {
    // Reading this type is unsupported, and each fromJson call ends with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun
      toJson(writer: g_2, customScalarAdapters: m_2, value: User_feature_discount_stddev_pop_order_by):
      Unit {
    // Only fields whose optional value is present are written.
    if (value.apiDiscountPercentage is d0_2<*>) {
      writer.d0("apiDiscountPercentage")
      // Each Present field builds its own adapter chain from Order_by_ResponseAdapter, and nothing
      // is cached between fields.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.apiDiscountPercentage)
    }
    if (value.featureId is d0_2<*>) {
      writer.d0("featureId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.featureId)
    }
    // Example: if apiDiscountPercentage and id are Present but featureId is Absent, the first and
    // third blocks run, and their output comes in that order.
    if (value.id is d0_2<*>) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
  }
}
