/*
 * Encodes a User_details_var_samp_order_by input object for a GraphQL request. It tests the
 * seventeen ordering fields in one fixed sequence, and for each Present field it passes the name
 * to d0 and then the value to an adapter chain around Order_by_ResponseAdapter. An Absent field
 * contributes nothing, so unset fields never reach the server. The type is write-only, since
 * fromJson throws on every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * This singleton keeps no fields, so it can be reused for every request.
 */
public object User_details_var_samp_order_by_InputAdapter : Adapter<User_details_var_samp_order_by>
    {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_var_samp_order_by,
  ) {
    // Only a Present Optional opens a block. Each block calls d0 with the field name first and
    // then x with the value, and an Absent field is dropped rather than sent as null.
    if (value.apiConcurrencySlots is Present) {
      writer.d0("apiConcurrencySlots")
      // A fresh e/b chain is assembled for each present field, and the Optional is handed to x
      // without being unwrapped here.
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
    if (value.liveCanvasTime is Present) {
      writer.d0("liveCanvasTime")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.liveCanvasTime)
    }
    // Emission order comes from this sequence. For example, with apiCredit and paidTokens Present,
    // apiCredit is written before paidTokens no matter how the object was built, and the other
    // fifteen fields stay out.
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
    // This is the last field checked. An all-Absent object ends the method with no calls on the
    // writer.
    if (value.subscriptionTokens is Present) {
      writer.d0("subscriptionTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
  }

  /**
   * There is no read path, because this type only appears as request input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_var_samp_order_by {
    // Always throws IllegalStateException, so response data that is wrongly sent here stops at
    // once instead of yielding a half-filled object.
    throw IllegalStateException("Input type used in output position")
  }
}
