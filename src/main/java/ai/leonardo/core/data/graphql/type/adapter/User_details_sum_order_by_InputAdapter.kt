package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_sum_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes the sum-aggregate ordering input. Every field shares one value type, so each block
 * repeats the same adapter chain and differs only in the key literal and the property it reads.
 */
public object User_details_sum_order_by_InputAdapter : Adapter<User_details_sum_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_sum_order_by,
  ) {
    // A field that is not Present is skipped entirely, so its key never appears in the output.
    // Dropping this check would emit every key, set or not.
    if (value.apiConcurrencySlots is Present) {
      // This literal must match the schema field name exactly. Renaming the Kotlin property does
      // not change what is sent.
      writer.name("apiConcurrencySlots")
      // This chain is the one every field in this type uses. A field of another value type would
      // need its own chain rather than a copy of this one.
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
    // Blocks are independent and run in declaration order. Reordering them changes only the order
    // of keys in the output.
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_sum_order_by {
    // This type is only ever written. Any attempt to read one from a response throws
    // IllegalStateException instead of returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }
}
