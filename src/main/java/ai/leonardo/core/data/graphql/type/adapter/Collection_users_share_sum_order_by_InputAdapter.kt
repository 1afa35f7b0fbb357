/*
 * Writes a Collection_users_share_sum_order_by input value, and fromJson throws because the type
 * is write-only. Its two Optional fields are handled in a fixed order, collectionId then id, each
 * only when Present, and both use the same wrapping around Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_sum_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Collection_users_share_sum_order_by_InputAdapter :
    a_2<Collection_users_share_sum_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Collection_users_share_sum_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_users_share_sum_order_by,
  ) {
    if (value.collectionId is d0_2) {
      writer.d0("collectionId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.collectionId)
    }
    // The id check is independent of collectionId, so either, both or neither may be written; a
    // value with every field Absent produces no field calls.
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
  }
}
