/*
 * Serializes a User_details_sum_order_by input object for a GraphQL request. It checks each of the
 * seventeen fields it knows in a fixed sequence, and for each one that is Present it hands the
 * field name to the writer's d0 and the value to an adapter chain built around
 * Order_by_ResponseAdapter. Absent fields produce no output, so the request carries only the
 * fields the caller set. Reading is not supported, because fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_sum_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * A stateless singleton with no fields, so one instance can serve every request without sharing
 * anything between calls.
 */
public object User_details_sum_order_by_InputAdapter : Adapter<User_details_sum_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_sum_order_by,
  ) {
    // Each block pairs a Present check with two calls, and the name always goes to d0 before the
    // value goes to x. An Absent Optional skips the whole block, so the field is left out rather
    // than written as null.
    if (value.apiConcurrencySlots is Present) {
      writer.d0("apiConcurrencySlots")
      // The e/b adapter chain is built anew for each present field. The whole Optional is passed
      // to x, not a value unwrapped here.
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
    // Output order follows this code, not the order in which the caller filled the object. For
    // example, with only paidTokens and lastSeenChangelogId Present, lastSeenChangelogId is
    // written first and paidTokens second, and the other fifteen blocks emit nothing.
    if (value.lastSeenChangelogId is Present) {
      writer.d0("lastSeenChangelogId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.lastSeenChangelogId)
    }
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
    // This is the last check. An object whose fields are all Absent leaves toJson without a single
    // d0 or x call.
    if (value.subscriptionTokens is Present) {
      writer.d0("subscriptionTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
  }

  /**
   * This type is only ever written into a request, so this direction has no valid use.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_sum_order_by {
    // Routing response data through this adapter fails at once with IllegalStateException instead
    // of returning a partly built object.
    throw IllegalStateException("Input type used in output position")
  }
}
