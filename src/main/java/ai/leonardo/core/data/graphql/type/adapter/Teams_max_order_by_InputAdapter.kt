package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for Teams_max_order_by. fromJson throws on every call.
 */
public object Teams_max_order_by_InputAdapter : Adapter<Teams_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Teams_max_order_by = error("Input type used in output position")

  /**
   * A column is written only when its value is a Present, so an unset column adds no key to the
   * object. Keys follow the order of these blocks.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Teams_max_order_by) {
    // Only scalar columns have entries here. The relation fields of Teams_insert_input, such as
    // collections and datasets, have none.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      // All twenty-two columns go through the same Order_by_ResponseAdapter.nullable().present() chain,
      // so a change to that chain must be made in every block alike.
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.billingEmail is Present) {
      writer.name("billingEmail")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.billingEmail)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.creatorUserId is Present) {
      writer.name("creatorUserId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.creatorUserId)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.modifiedAt is Present) {
      writer.name("modifiedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.modifiedAt)
    }
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paidTokens)
    }
    if (value.paymentPlatformId is Present) {
      writer.name("paymentPlatformId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paymentPlatformId)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.name("paymentPlatformSubscriptionId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.name("plan")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.plan)
    }
    if (value.planCustomTokenRenewalAmount is Present) {
      writer.name("planCustomTokenRenewalAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planCustomTokenRenewalAmount)
    }
    if (value.planSeats is Present) {
      writer.name("planSeats")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planSeats)
    }
    if (value.planSubscribeDate is Present) {
      writer.name("planSubscribeDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is Present) {
      writer.name("planSubscribeFrequency")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planSubscribeFrequency)
    }
    if (value.planSubscriptionSource is Present) {
      writer.name("planSubscriptionSource")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTokenRenewalDate is Present) {
      writer.name("planTokenRenewalDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.planTokenRenewalDate)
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
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.subscriptionTokens)
    }
    if (value.teamLogoUrl is Present) {
      writer.name("teamLogoUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamLogoUrl)
    }
    if (value.teamName is Present) {
      writer.name("teamName")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamName)
    }
  }
}
