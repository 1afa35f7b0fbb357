/*
 * Encodes a User_details_stddev_samp_order_by input value as JSON field pairs and fails whenever
 * asked to decode one. Seventeen properties are tested one after another. Each property that is
 * Optional.Present has its name given to writer.d0 and its Optional given to x on an adapter
 * composed from Order_by_ResponseAdapter. Absent properties are dropped, so only the fields the
 * caller chose reach the request.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * A Kotlin object, so the adapter is a single shared instance; it holds nothing mutable, which
 * leaves calls independent of one another.
 */
public object User_details_stddev_samp_order_by_InputAdapter :
    a_2<User_details_stddev_samp_order_by> {
  /**
   * No response ever decodes into this type: error() throws IllegalStateException each time,
   * before anything is read.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_details_stddev_samp_order_by {
    error("Input type used in output position")
  }

  /**
   * Emits only name and value pairs, never beginObject or endObject, in the fixed sequence of the
   * blocks below; an input with every property Absent produces no output at all.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_details_stddev_samp_order_by,
  ) {
    // Being Present, not being non-null, decides inclusion: Absent leaves the key out, while a
    // Present holding null is still passed on to x.
    if (value.apiConcurrencySlots is d0_2) {
      // Each block writes the key first and the value second; the two calls have to stay together
      // and in this order.
      writer.d0("apiConcurrencySlots")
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
    // Example: if promptTokens and apiCredit are both Present, apiCredit is written before
    // promptTokens, since its block runs earlier.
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
    // Last of the seventeen blocks; the adapter passed to x is rebuilt here as in every other
    // block rather than stored.
    if (value.subscriptionTokens is d0_2) {
      writer.d0("subscriptionTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
  }
}
