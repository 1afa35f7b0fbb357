/*
 * Serializes a Model_assets_stddev_order_by for GraphQL input. fromJson throws
 * IllegalStateException unconditionally, so the type cannot be read from a response. Only one
 * field, teamId, is considered, and it is emitted just when it is Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_stddev_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Model_assets_stddev_order_by_InputAdapter : a_2<Model_assets_stddev_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_stddev_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_stddev_order_by,
  ) {
    // When teamId is not Present, toJson returns without touching the writer at all.
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
  }
}
