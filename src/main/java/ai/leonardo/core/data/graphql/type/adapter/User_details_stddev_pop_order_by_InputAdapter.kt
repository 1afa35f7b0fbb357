/*
 * Turns a User_details_stddev_pop_order_by value into JSON for a GraphQL request and rejects any
 * attempt to read one back. toJson walks seventeen fields in a fixed order. For each field holding
 * Apollo's Optional.Present, it passes the field name to writer.d0, then hands the Optional to x
 * on an adapter derived from Order_by_ResponseAdapter. A field that is Absent contributes nothing,
 * so an all-Absent value writes no keys.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Declared as an object with no properties, giving one shared, stateless instance for every
 * serialization.
 */
public object User_details_stddev_pop_order_by_InputAdapter :
    a_2<User_details_stddev_pop_order_by> {
  /**
   * Always throws IllegalStateException through error(), leaving the reader untouched; the message
   * names the misuse, which is asking for this type in a response.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_details_stddev_pop_order_by {
    error("Input type used in output position")
  }

  /**
   * No beginObject or endObject is called here, and keys come out in the block order below no
   * matter how the value was built.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_details_stddev_pop_order_by,
  ) {
    // The Present check is the only gate: Absent skips both name and value, while Present(null)
    // goes through to the adapter.
    if (value.apiConcurrencySlots is d0_2) {
      writer.d0("apiConcurrencySlots")
      // The adapter wrapping Order_by_ResponseAdapter is rebuilt for each field on each call
      // rather than kept in a property.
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
    // Example: a value with lastSeenChangelogId and streamTokens Present writes exactly two keys,
    // lastSeenChangelogId first because its block comes earlier.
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
    // Final block; a property of the value not covered by these seventeen checks is left out of
    // the JSON.
    if (value.subscriptionTokens is d0_2) {
      writer.d0("subscriptionTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
  }
}
