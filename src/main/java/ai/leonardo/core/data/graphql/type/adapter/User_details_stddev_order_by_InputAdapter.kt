package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes User_details_stddev_order_by for sending only. Nothing reads it back, so toJson does
 * all the work.
 */
public object User_details_stddev_order_by_InputAdapter : Adapter<User_details_stddev_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_details_stddev_order_by {
    // This always throws IllegalStateException through error(). Decoding this type from a response
    // fails here and never returns a partial object.
    error("Input type used in output position")
  }

  /**
   * Writes up to seventeen keys in a fixed alphabetical order. A property that is not a Present
   * writes no key. A value with none of them set leaves the object with no keys at all.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_stddev_order_by,
  ) {
    // The key goes out only inside this check, just before its value. Moving it outside would emit
    // a key with no value for unset properties.
    if (value.apiConcurrencySlots is Present) {
      writer.name("apiConcurrencySlots")
      // Every field reuses this same Order_by_ResponseAdapter chain. customScalarAdapters is
      // passed through untouched.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiConcurrencySlots)
    }
    if (value.apiCredit is Present) {
      writer.name("apiCredit")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiCredit)
    }
    if (value.apiPaidTokens is Present) {
      writer.name("apiPaidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiPaidTokens)
    }
    if (value.apiPlanElmeLinTriggerBalance is Present) {
      writer.name("apiPlanElmeLinTriggerBalance")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiPlanElmeLinTriggerBalance)
    }
    if (value.apiPlanTopUpAmount is Present) {
      writer.name("apiPlanTopUpAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiPlanTopUpAmount)
    }
    if (value.apiSubscriptionTokens is Present) {
      writer.name("apiSubscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiSubscriptionTokens)
    }
    if (value.customApiTokenRenewalAmount is Present) {
      writer.name("customApiTokenRenewalAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.customApiTokenRenewalAmount)
    }
    if (value.lastSeenChangelogId is Present) {
      writer.name("lastSeenChangelogId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.lastSeenChangelogId)
    }
    if (value.liveCanvasTime is Present) {
      writer.name("liveCanvasTime")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.liveCanvasTime)
    }
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.paidTokens)
    }
    if (value.promptTokens is Present) {
      writer.name("promptTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.name("rolloverTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.rolloverTokens)
    }
    if (value.streamTokens is Present) {
      writer.name("streamTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.streamTokens)
    }
    if (value.subscriptionGptTokens is Present) {
      writer.name("subscriptionGptTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.subscriptionGptTokens)
    }
    if (value.subscriptionModelTokens is Present) {
      writer.name("subscriptionModelTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.subscriptionModelTokens)
    }
    if (value.subscriptionPostProcessingTokens is Present) {
      writer.name("subscriptionPostProcessingTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.subscriptionPostProcessingTokens)
    }
    // Last of the seventeen blocks. A new field needs its own guarded block, with a key literal
    // equal to the property name as in every block here.
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
  }
}
