/*
 * Serializes a Model_assets_max_order_by for sending as GraphQL input and refuses to deserialize
 * one. toJson checks eight fields in a fixed order: createdAt, id, meshUrl, name, teamId,
 * thumbnailUrl, updatedAt, userId. Only fields wrapped in Apollo's Optional.Present are handled:
 * the field name goes to writer.d0 and the value to an adapter built around
 * Order_by_ResponseAdapter. The object keeps no state between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_max_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Model_assets_max_order_by_InputAdapter : a_2<Model_assets_max_order_by> {
  /**
   * Throws IllegalStateException unconditionally, so reading this type from a response fails at
   * once.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_max_order_by =
      throw IllegalStateException("Input type used in output position")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_max_order_by,
  ) {
    // Fields that are not Present cause no writer calls. For example, a value with only name and
    // userId Present yields exactly two name/value pairs, name first.
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.meshUrl is d0_2) {
      writer.d0("meshUrl")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.meshUrl)
    }
    if (value.name is d0_2) {
      writer.d0("name")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.name)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.thumbnailUrl is d0_2) {
      writer.d0("thumbnailUrl")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.thumbnailUrl)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.userId)
    }
  }
}
