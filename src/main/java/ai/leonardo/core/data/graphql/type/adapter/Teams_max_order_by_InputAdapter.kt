/*
 * Writes a Teams_max_order_by value as the fields of a JSON object, as another write-only Adapter.
 * Each property is optional. When a property is Optional.Present, its key string goes to writer.d0
 * and its value goes through the same chain built on Order_by_ResponseAdapter and wrapped by c_2.b
 * and c_2.e. Unlike the insert input, every column here carries the same kind of value, so the
 * blocks differ only in key and property.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_max_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Has no fields, so one instance serves every caller.
 */
public object Teams_max_order_by_InputAdapter : a_2<Teams_max_order_by> {
  /**
   * Any attempt to read throws IllegalStateException through Kotlin's error. This adapter is only
   * valid where a value is being sent.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_max_order_by = error("Input type used in output position")

  /**
   * One key is written per Present property, in the order of the checks below. If only akUUID and
   * teamName are set, just those two keys appear, akUUID first. Nothing opens or closes an object
   * here, so the caller frames it. With all properties Absent, the call writes nothing.
   */
  public override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: Teams_max_order_by) {
    // The check looks only at the Optional wrapper. A Present holding null still goes to the
    // adapter chain, while an Absent column leaves its key out of the request.
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      // Every column reuses this exact chain, so a change meant for one column must be made on
      // that column's line alone.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.billingEmail is d0_2) {
      writer.d0("billingEmail")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.billingEmail)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.creatorUserId is d0_2) {
      writer.d0("creatorUserId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.creatorUserId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.modifiedAt is d0_2) {
      writer.d0("modifiedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.modifiedAt)
    }
    if (value.paidTokens is d0_2) {
      writer.d0("paidTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.paidTokens)
    }
    if (value.paymentPlatformId is d0_2) {
      writer.d0("paymentPlatformId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.paymentPlatformId)
    }
    if (value.paymentPlatformSubscriptionId is d0_2) {
      writer.d0("paymentPlatformSubscriptionId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is d0_2) {
      writer.d0("plan")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.plan)
    }
    if (value.planCustomTokenRenewalAmount is d0_2) {
      writer.d0("planCustomTokenRenewalAmount")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planCustomTokenRenewalAmount)
    }
    if (value.planSeats is d0_2) {
      writer.d0("planSeats")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planSeats)
    }
    if (value.planSubscribeDate is d0_2) {
      writer.d0("planSubscribeDate")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is d0_2) {
      writer.d0("planSubscribeFrequency")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planSubscribeFrequency)
    }
    if (value.planSubscriptionSource is d0_2) {
      writer.d0("planSubscriptionSource")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTokenRenewalDate is d0_2) {
      writer.d0("planTokenRenewalDate")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.planTokenRenewalDate)
    }
    if (value.promptTokens is d0_2) {
      writer.d0("promptTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.promptTokens)
    }
    if (value.rolloverTokens is d0_2) {
      writer.d0("rolloverTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.rolloverTokens)
    }
    if (value.streamTokens is d0_2) {
      writer.d0("streamTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.streamTokens)
    }
    if (value.subscriptionTokens is d0_2) {
      writer.d0("subscriptionTokens")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.subscriptionTokens)
    }
    if (value.teamLogoUrl is d0_2) {
      writer.d0("teamLogoUrl")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamLogoUrl)
    }
    // A column without a block like these is never sent, even if the caller set it as Present.
    if (value.teamName is d0_2) {
      writer.d0("teamName")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamName)
    }
  }
}
