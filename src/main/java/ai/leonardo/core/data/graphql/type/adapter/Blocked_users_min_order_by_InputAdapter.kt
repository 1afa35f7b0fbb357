/*
 * Serializes a Blocked_users_min_order_by into a GraphQL input object that maps up to four columns
 * to an ordering. Its shape matches Blocked_users_max_order_by_InputAdapter. Each Optional.Present
 * field has its key passed to d0 and its value passed to x on an adapter built from
 * Order_by_ResponseAdapter by c_2.b and then c_2.e.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Blocked_users_min_order_by_InputAdapter : a_2<Blocked_users_min_order_by> {
  /**
   * Parsing always fails with IllegalStateException, so only toJson is usable.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Blocked_users_min_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Blocked_users_min_order_by,
  ) {
    // Keys follow the order blockedById, blockingDetails, blockingId, createdAt, and any field
    // that is not Optional.Present is skipped. If every field is absent, toJson writes nothing at
    // all.
    if (value.blockedById is d0_2) {
      writer.d0("blockedById")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.blockedById)
    }
    if (value.blockingDetails is d0_2) {
      writer.d0("blockingDetails")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.blockingDetails)
    }
    if (value.blockingId is d0_2) {
      writer.d0("blockingId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.blockingId)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
  }
}
