/*
 * Writes a Teams_avg_order_by value, which orders by the average of each numeric team column, as
 * request JSON. toJson checks eight fields in a fixed order: id, paidTokens,
 * planCustomTokenRenewalAmount, planSeats, promptTokens, rolloverTokens, streamTokens,
 * subscriptionTokens. Each field that is Optional.Present is written by name and then by value
 * through the ApolloAdapters chain around Order_by_ResponseAdapter. Fields not Present are
 * skipped. Teams_aggregate_order_by_InputAdapter uses this object for its avg field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_avg_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Teams_avg_order_by_InputAdapter : a_2<Teams_avg_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_avg_order_by {
    // Reading this type back is invalid, so the adapter fails fast instead of returning an empty
    // value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_avg_order_by,
  ) {
    // Every branch uses the same Order_by_ResponseAdapter chain, so each column carries a single
    // ordering value and no nested object.
    if (`value`.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.id)
    }
    if (`value`.paidTokens is d0_2) {
      writer.d0("paidTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.paidTokens)
    }
    if (`value`.planCustomTokenRenewalAmount is d0_2) {
      writer.d0("planCustomTokenRenewalAmount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.planCustomTokenRenewalAmount)
    }
    if (`value`.planSeats is d0_2) {
      writer.d0("planSeats")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.planSeats)
    }
    if (`value`.promptTokens is d0_2) {
      writer.d0("promptTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.promptTokens)
    }
    if (`value`.rolloverTokens is d0_2) {
      writer.d0("rolloverTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.rolloverTokens)
    }
    if (`value`.streamTokens is d0_2) {
      writer.d0("streamTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.streamTokens)
    }
    // Last in the sequence: subscriptionTokens is written after every other Present column, which
    // keeps the output order stable from one request to the next.
    if (`value`.subscriptionTokens is d0_2) {
      writer.d0("subscriptionTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.subscriptionTokens)
    }
  }
}
