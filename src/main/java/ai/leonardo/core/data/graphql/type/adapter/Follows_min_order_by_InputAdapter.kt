/*
 * Serializes a Follows_min_order_by, which Follows_aggregate_order_by_InputAdapter uses for its
 * min field. Its followerId and followingId values are written through Order_by_ResponseAdapter
 * only when Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Follows_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Follows_min_order_by_InputAdapter : a_2<Follows_min_order_by> {
  /**
   * Any attempt to parse this input fails with IllegalStateException.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Follows_min_order_by {
      throw IllegalStateException("Input type used in output position") 
    }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Follows_min_order_by,
  ) {
    // followerId is checked before followingId, so when both are Present they are written in that
    // order. Absent fields produce no output.
    if (value.followerId is d0_2<*>) {
      writer.d0("followerId") 
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.followerId) 
    }
    if (value.followingId is d0_2<*>) {
      writer.d0("followingId") 
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.followingId) 
    }
  }
}
