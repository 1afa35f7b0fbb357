/*
 * Serializes a User_details_stddev_order_by value into a JSON writer as a GraphQL input object and
 * refuses to deserialize one. Seventeen fields are checked in a fixed sequence. For each field set
 * to Apollo's Optional.Present, its name is passed to writer.d0 and then its value is passed
 * through an adapter built from Order_by_ResponseAdapter. Absent fields are skipped, so the output
 * holds only the keys the caller set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_stddev_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * A stateless singleton implementing Apollo's Adapter: it declares no fields, so every caller
 * shares this one instance with nothing mutable between calls.
 */
public object User_details_stddev_order_by_InputAdapter : a_2<User_details_stddev_order_by> {
  /**
   * Decoding is refused: error() throws IllegalStateException on every call without reading
   * anything, so this adapter serves writing only.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_details_stddev_order_by {
    error("Input type used in output position")
  }

  /**
   * Writes pairs in the order of the blocks below, with no beginObject or endObject call here.
   * Example: with only paidTokens and apiCredit Present, apiCredit is written first, then
   * paidTokens, and no other key appears.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_details_stddev_order_by,
  ) {
    // Only Optional.Present passes this test, so an Absent field yields no key at all; a Present
    // wrapping null still passes and reaches the adapter call.
    if (value.apiConcurrencySlots is d0_2) {
      writer.d0("apiConcurrencySlots")
      // A fresh adapter chain is built on every pass, and the whole Optional, not its contents, is
      // given to x.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiConcurrencySlots)
    }
    if (value.apiCredit is d0_2) {
      writer.d0("apiCredit")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiCredit)
    }
    if (value.apiPaidTokens is d0_2) {
      writer.d0("apiPaidTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiPaidTokens)
    }
    if (value.apiPlanElmeLinTriggerBalance is d0_2) {
      writer.d0("apiPlanElmeLinTriggerBalance")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiPlanElmeLinTriggerBalance)
    }
    if (value.apiPlanTopUpAmount is d0_2) {
      writer.d0("apiPlanTopUpAmount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiPlanTopUpAmount)
    }
    if (value.apiSubscriptionTokens is d0_2) {
      writer.d0("apiSubscriptionTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiSubscriptionTokens)
    }
    if (value.customApiTokenRenewalAmount is d0_2) {
      writer.d0("customApiTokenRenewalAmount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.customApiTokenRenewalAmount)
    }
    if (value.lastSeenChangelogId is d0_2) {
      writer.d0("lastSeenChangelogId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.lastSeenChangelogId)
    }
    if (value.liveCanvasTime is d0_2) {
      writer.d0("liveCanvasTime")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.liveCanvasTime)
    }
    if (value.paidTokens is d0_2) {
      writer.d0("paidTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.paidTokens)
    }
    if (value.promptTokens is d0_2) {
      writer.d0("promptTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.promptTokens)
    }
    if (value.rolloverTokens is d0_2) {
      writer.d0("rolloverTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.rolloverTokens)
    }
    if (value.streamTokens is d0_2) {
      writer.d0("streamTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.streamTokens)
    }
    if (value.subscriptionGptTokens is d0_2) {
      writer.d0("subscriptionGptTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionGptTokens)
    }
    if (value.subscriptionModelTokens is d0_2) {
      writer.d0("subscriptionModelTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionModelTokens)
    }
    if (value.subscriptionPostProcessingTokens is d0_2) {
      writer.d0("subscriptionPostProcessingTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionPostProcessingTokens)
    }
    // Last check; any field not listed here is never written, so a new field of the type needs its
    // own block.
    if (value.subscriptionTokens is d0_2) {
      writer.d0("subscriptionTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
  }
}
