/*
 * Serializes a Follows_aggregate_order_by input value for an Apollo request, writing only those of
 * its count, max and min fields that are Optional.Present. The max and min values are handed to
 * Follows_max_order_by_InputAdapter and Follows_min_order_by_InputAdapter, and count goes through
 * Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Follows_aggregate_order_by_InputAdapter : a_2<Follows_aggregate_order_by> {
  /**
   * Input objects are only sent to the server, so reading one from a response always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_aggregate_order_by {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_aggregate_order_by,
  ) {
    // An Absent field is skipped entirely and leaves no entry. The order of these three checks
    // fixes the output key order as count, then max, then min.
    if (value.count is d0_2<*>) {
      writer.d0("count") 
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
           value.count) 
    }
    if (value.max is d0_2<*>) {
      writer.d0("max") 
      c_2.e(c_2.b(c_2.c(Follows_max_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.max) 
    }
    if (value.min is d0_2<*>) {
      writer.d0("min") 
      c_2.e(c_2.b(c_2.c(Follows_min_order_by_InputAdapter, false))).x(writer,
          customScalarAdapters, value.min) 
    }
  }
}
