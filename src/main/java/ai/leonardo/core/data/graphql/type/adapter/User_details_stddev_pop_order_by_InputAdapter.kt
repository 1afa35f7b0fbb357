package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Input-only adapter for User_details_stddev_pop_order_by. It has the same seventeen fields, in
 * the same order, as the stddev and stddev_samp adapters.
 */
public object User_details_stddev_pop_order_by_InputAdapter :
    Adapter<User_details_stddev_pop_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_stddev_pop_order_by {
    // Unconditional failure through error(). This type is only ever written, so any read attempt
    // ends here with an IllegalStateException.
    error("Input type used in output position")
  }

  /**
   * Each property is checked on its own. Any mix of set and unset fields is valid, from none to
   * all seventeen. Key order follows the block order below, not the order the caller set them.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_stddev_pop_order_by,
  ) {
    // When the property is not a Present, both the key and its value are skipped. This keeps an unset
    // field out of the written object instead of sending it empty.
    if (value.apiConcurrencySlots is Present) {
      writer.name("apiConcurrencySlots")
      // The same composed Order_by_ResponseAdapter call serves every field. customScalarAdapters
      // goes through unchanged.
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
    // Final block. Keep the key literal identical to the property name when adding or renaming
    // fields.
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
  }
}
