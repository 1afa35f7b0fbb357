/*
 * Writes a User_details_var_pop_order_by input object into a GraphQL request. It walks the same
 * seventeen ordering fields in a fixed sequence, and for each Present one it passes the name to d0
 * and then the Optional to an adapter chain wrapped around Order_by_ResponseAdapter. Fields left
 * Absent are omitted entirely, so the server sees only what the caller supplied. The adapter only
 * writes, and any attempt to read one of these objects throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_var_pop_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Holds no state, so concurrent requests can share this single object.
 */
public object User_details_var_pop_order_by_InputAdapter : Adapter<User_details_var_pop_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_var_pop_order_by,
  ) {
    // Absent means the key is never emitted, which is different from emitting a null. The name
    // must reach d0 before x is called for the value.
    if (value.apiConcurrencySlots is Present) {
      writer.d0("apiConcurrencySlots")
      // The wrapping chain is recreated on every present field, and x receives the Optional
      // itself.
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiConcurrencySlots)
    }
    if (value.apiCredit is Present) {
      writer.d0("apiCredit")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiCredit)
    }
    if (value.apiPaidTokens is Present) {
      writer.d0("apiPaidTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiPaidTokens)
    }
    if (value.apiPlanElmeLinTriggerBalance is Present) {
      writer.d0("apiPlanElmeLinTriggerBalance")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiPlanElmeLinTriggerBalance)
    }
    if (value.apiPlanTopUpAmount is Present) {
      writer.d0("apiPlanTopUpAmount")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiPlanTopUpAmount)
    }
    if (value.apiSubscriptionTokens is Present) {
      writer.d0("apiSubscriptionTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiSubscriptionTokens)
    }
    if (value.customApiTokenRenewalAmount is Present) {
      writer.d0("customApiTokenRenewalAmount")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.customApiTokenRenewalAmount)
    }
    if (value.lastSeenChangelogId is Present) {
      writer.d0("lastSeenChangelogId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.lastSeenChangelogId)
    }
    // The key order is fixed by these blocks. For example, if only promptTokens and liveCanvasTime
    // are Present, liveCanvasTime comes out first and promptTokens second, while the remaining
    // fifteen checks fail and write nothing.
    if (value.liveCanvasTime is Present) {
      writer.d0("liveCanvasTime")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.liveCanvasTime)
    }
    if (value.paidTokens is Present) {
      writer.d0("paidTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.paidTokens)
    }
    if (value.promptTokens is Present) {
      writer.d0("promptTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.d0("rolloverTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.rolloverTokens)
    }
    if (value.streamTokens is Present) {
      writer.d0("streamTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.streamTokens)
    }
    if (value.subscriptionGptTokens is Present) {
      writer.d0("subscriptionGptTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionGptTokens)
    }
    if (value.subscriptionModelTokens is Present) {
      writer.d0("subscriptionModelTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionModelTokens)
    }
    if (value.subscriptionPostProcessingTokens is Present) {
      writer.d0("subscriptionPostProcessingTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionPostProcessingTokens)
    }
    // This is the final check. When every field is Absent, the method returns having made no d0 or
    // x call.
    if (value.subscriptionTokens is Present) {
      writer.d0("subscriptionTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
  }

  /**
   * Input objects are never expected in a response, so no decoding exists here.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_var_pop_order_by {
    // Throws IllegalStateException unconditionally, so misuse of this adapter on the read side
    // fails loudly instead of silently producing an empty object.
    throw IllegalStateException("Input type used in output position")
  }
}
