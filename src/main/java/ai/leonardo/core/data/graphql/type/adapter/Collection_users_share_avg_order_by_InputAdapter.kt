/*
 * Serializes the avg order-by input for collection user shares, with two optional fields,
 * collectionId and id, that each go through Order_by_ResponseAdapter. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_avg_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Collection_users_share_avg_order_by_InputAdapter :
        a_2<Collection_users_share_avg_order_by> {
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Collection_users_share_avg_order_by,
  ) {
    // Both fields use the same wrapping. With collectionId Present and id Absent, only this first
    // branch runs, and with both Absent the method never calls the writer.
    if (value.collectionId is d0_2) {
      writer.d0("collectionId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.collectionId)
    }

    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
  }

  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Collection_users_share_avg_order_by = throw
      IllegalStateException("Input type used in output position")
}
