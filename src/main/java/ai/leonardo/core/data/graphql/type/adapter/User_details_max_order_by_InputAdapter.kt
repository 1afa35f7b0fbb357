/*
 * Serializes a User_details_max_order_by value into GraphQL variables JSON and refuses to
 * deserialize it. Column keys are checked in a fixed sequence, and only Present ones are written,
 * each followed by its value through Order_by_ResponseAdapter wrapped in nullable() and present().
 * Every key uses that one chain, so whatever type a column holds in the insert adapter, here it
 * takes a value for Order_by_ResponseAdapter or null. No braces are written, so the caller must
 * open an object on the writer before toJson and close it afterwards. The keys match the insert
 * adapter's columns except changelog, user, isChangelogVisible and showNsfw.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * This object has no fields, and everything it produces goes to the writer it is given, so one
 * instance serves every call.
 */
internal object User_details_max_order_by_InputAdapter : Adapter<User_details_max_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_max_order_by {
    // Any attempt to read this type from a response fails immediately with IllegalStateException,
    // and the reader is not advanced.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Example: with apiCredit Present(null), userId Present(d) and all else Absent, the output is
   * apiCredit: null, then userId with d written by Order_by_ResponseAdapter. apiCredit comes first
   * because keys follow these checks, not the order the caller set them. An Absent column produces
   * no key at all.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_max_order_by,
  ) {
    // Only fields that were explicitly set are written.
    if (value.apiConcurrencySlots is Present) {
      // The name is written first, then the value. If the value adapter throws after the name, the
      // writer is left mid-pair.
      writer.name("apiConcurrencySlots")
      // present() unwraps the Optional. nullable() then writes JSON null for Present(null), or
      // otherwise hands the value to Order_by_ResponseAdapter.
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
    if (value.apiPlan is Present) {
      writer.name("apiPlan")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiPlan)
    }
    if (value.apiPlanElmeLinTriggerBalance is Present) {
      writer.name("apiPlanElmeLinTriggerBalance")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiPlanElmeLinTriggerBalance)
    }
    if (value.apiPlanSubscribeDate is Present) {
      writer.name("apiPlanSubscribeDate")
      // Date-named columns such as this one take the same chain as numeric ones, because the
      // adapter here does not vary with the column.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiPlanSubscribeDate)
    }
    if (value.apiPlanSubscribeFrequency is Present) {
      writer.name("apiPlanSubscribeFrequency")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiPlanSubscribeFrequency)
    }
    if (value.apiPlanSubscriptionSource is Present) {
      writer.name("apiPlanSubscriptionSource")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiPlanSubscriptionSource)
    }
    if (value.apiPlanTokenRenewalDate is Present) {
      writer.name("apiPlanTokenRenewalDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiPlanTokenRenewalDate)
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
    if (value.auth0Email is Present) {
      writer.name("auth0Email")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.auth0Email)
    }
    if (value.auth0Id is Present) {
      writer.name("auth0Id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.auth0Id)
    }
    if (value.auth0Name is Present) {
      writer.name("auth0Name")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.auth0Name)
    }
    if (value.cognitoId is Present) {
      writer.name("cognitoId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.cognitoId)
    }
    if (value.cognitoProvider is Present) {
      writer.name("cognitoProvider")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.cognitoProvider)
    }
    if (value.customApiTokenRenewalAmount is Present) {
      writer.name("customApiTokenRenewalAmount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.customApiTokenRenewalAmount)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.interests is Present) {
      // Here interests takes the same chain as every other column, unlike the insert adapter,
      // which writes it through OptionalInputAdapters.presentOf.
      writer.name("interests")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.interests)
    }
    if (value.interestsRoles is Present) {
      writer.name("interestsRoles")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.interestsRoles)
    }
    if (value.interestsRolesOther is Present) {
      writer.name("interestsRolesOther")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.interestsRolesOther)
    }
    if (value.lastSeenChangelogId is Present) {
      writer.name("lastSeenChangelogId")
      // lastSeenChangelogId and liveCanvasTime, written through g in the insert adapter, take the
      // order chain here like the rest.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.lastSeenChangelogId)
    }
    if (value.liveCanvasTime is Present) {
      writer.name("liveCanvasTime")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.liveCanvasTime)
    }
    if (value.paddleId is Present) {
      writer.name("paddleId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.paddleId)
    }
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.paidTokens)
    }
    if (value.plan is Present) {
      writer.name("plan")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.plan)
    }
    if (value.planSubscribeDate is Present) {
      writer.name("planSubscribeDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is Present) {
      writer.name("planSubscribeFrequency")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.planSubscribeFrequency)
    }
    if (value.preferredLanguage is Present) {
      writer.name("preferredLanguage")
      // preferredLanguage likewise uses the order chain here, not j.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.preferredLanguage)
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
      // streamTokens follows rolloverTokens directly, because showNsfw, which sits between them in
      // the insert adapter, has no check in this type.
      writer.name("streamTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.streamTokens)
    }
    if (value.stripeId is Present) {
      writer.name("stripeId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.stripeId)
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
    if (value.subscriptionSource is Present) {
      writer.name("subscriptionSource")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.subscriptionSource)
    }
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
    if (value.tokenRenewalDate is Present) {
      writer.name("tokenRenewalDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.tokenRenewalDate)
    }
    if (value.userId is Present) {
      writer.name("userId")
      // userId is the last key. The method returns without calling endObject, which stays the
      // caller's job, and nothing is ever written for changelog or user.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
