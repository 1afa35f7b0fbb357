package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Input-only ordering for user detail variance. Every field is optional and uses the same Order_by
 * adapter, so each block below differs only in its key and property.
 */
object User_details_variance_order_by_InputAdapter : Adapter<User_details_variance_order_by> {
  /**
   * This type is only ever sent and never received, so reading one throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_variance_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_variance_order_by,
  ) {
    // A field is written only when it is Present. An unset field leaves no key at all in the JSON
    // rather than being written as null.
    if (value.apiConcurrencySlots is Present) {
      writer.name("apiConcurrencySlots")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiConcurrencySlots)
    }
    if (value.apiCredit is Present) {
      writer.name("apiCredit")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiCredit)
    }
    if (value.apiPaidTokens is Present) {
      writer.name("apiPaidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiPaidTokens)
    }
    if (value.apiPlanElmeLinTriggerBalance is Present) {
      writer.name("apiPlanElmeLinTriggerBalance")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiPlanElmeLinTriggerBalance)
    }
    if (value.apiPlanTopUpAmount is Present) {
      writer.name("apiPlanTopUpAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiPlanTopUpAmount)
    }
    if (value.apiSubscriptionTokens is Present) {
      writer.name("apiSubscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiSubscriptionTokens)
    }
    if (value.customApiTokenRenewalAmount is Present) {
      writer.name("customApiTokenRenewalAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.customApiTokenRenewalAmount)
    }
    if (value.lastSeenChangelogId is Present) {
      writer.name("lastSeenChangelogId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.lastSeenChangelogId)
    }
    if (value.liveCanvasTime is Present) {
      writer.name("liveCanvasTime")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.liveCanvasTime)
    }
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paidTokens)
    }
    if (value.promptTokens is Present) {
      writer.name("promptTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.name("rolloverTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.rolloverTokens)
    }
    if (value.streamTokens is Present) {
      writer.name("streamTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.streamTokens)
    }
    if (value.subscriptionGptTokens is Present) {
      writer.name("subscriptionGptTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionGptTokens)
    }
    if (value.subscriptionModelTokens is Present) {
      writer.name("subscriptionModelTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionModelTokens)
    }
    if (value.subscriptionPostProcessingTokens is Present) {
      writer.name("subscriptionPostProcessingTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionPostProcessingTokens)
    }
    // Keys come out in the order of these checks, so reordering the blocks changes the emitted
    // JSON. A property without a block here is never sent, even when it is Present.
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionTokens)
    }
  }
}
