/*
 * Serializes a Repose_init_images_order_by input value for a GraphQL request and refuses to read
 * one back. toJson goes through the ten optional fields in a fixed sequence and handles a field
 * only when it is Optional.Present. Column sort directions go through Order_by_ResponseAdapter,
 * and the nested relations go through the Generations_aggregate, Teams and Users order-by input
 * adapters. The object holds no state.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Repose_init_images_order_by
import com.apollographql.apollo.api.Optional.Present as D_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as l_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.b
import ai.leonardo.core.data.graphql.adapter.k0
import ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter as order_by_ResponseAdapter

internal object Repose_init_images_order_by_InputAdapter : a_2<Repose_init_images_order_by> {
  /**
   * Always throws, because a GraphQL input type only appears in requests and is never parsed from
   * a response.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: l_2): Repose_init_images_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only the Optional wrapper is checked, so a Present holding null still goes through its branch,
   * while an Absent field is skipped without any call on the writer. For example, a value with
   * only id and url Present passes exactly those two field names to writer.k0, id before url,
   * following the order of the checks below.
   */
  override fun toJson(writer: g_2, customScalarAdapters: l_2, value: Repose_init_images_order_by) {
    if (value.akUUID is D_2) {
      writer.k0("akUUID")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.akUUID)
    }
    if (value.createdAt is D_2) {
      writer.k0("createdAt")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.createdAt)
    }
    // Nested relation orderings delegate to their own input adapters instead of
    // Order_by_ResponseAdapter, and team and user below follow the same pattern.
    if (value.generations_aggregate is D_2) {
      writer.k0("generations_aggregate")
      c_2.e(c_2.b(c_2.c(Generations_aggregate_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.id is D_2) {
      writer.k0("id")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.id)
    }
    if (value.team is D_2) {
      writer.k0("team")
      c_2.e(c_2.b(c_2.c(Teams_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is D_2) {
      writer.k0("teamId")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedAt is D_2) {
      writer.k0("updatedAt")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.url is D_2) {
      writer.k0("url")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.url)
    }
    if (value.user is D_2) {
      writer.k0("user")
      c_2.e(c_2.b(c_2.c(Users_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.user)
    }
    if (value.userId is D_2) {
      writer.k0("userId")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.userId)
    }
  }
}
