/*
 * Serializes the ordering input for an aggregate of accepted terms of service rows, from up to
 * three optional parts. count uses Order_by_ResponseAdapter directly. max and min delegate to the
 * max and min order_by input adapters. Parts that are not Optional.Present are skipped, and the
 * rest are handled in the order count, max, min.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_aggregate_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_accepted_terms_of_services_aggregate_order_by_InputAdapter :
    a_2<User_accepted_terms_of_services_aggregate_order_by> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_accepted_terms_of_services_aggregate_order_by {
    // Reading is rejected with an IllegalStateException raised by error().
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: User_accepted_terms_of_services_aggregate_order_by,
  ) {
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }
    if (value.max is d0_2) {
      writer.d0("max")
      // max and min share one wrapper shape and differ only in the nested adapter they pass.
      c_2.e(c_2.b(c_2.c(User_accepted_terms_of_services_max_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(User_accepted_terms_of_services_min_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.min)
    }
  }
}
