/*
 * Serializes a User_details_insert_input value into GraphQL variables JSON and refuses to
 * deserialize it. toJson checks the value's Optional fields in a fixed sequence. For each field
 * that is Present, it writes the key and then passes the whole Optional to an adapter chain ending
 * in present(), which unwraps it and writes the inner value, including null. The method writes no
 * opening or closing brace, so the caller must begin an object on the writer before the call and
 * end it afterwards. The two nested relation fields get their own braces from obj.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter as a
import com.apollographql.apollo.api.NullableDoubleAdapter as g
import com.apollographql.apollo.api.NullableAnyAdapter as j
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Holds no fields, and all output goes to the writer passed in, so the single shared instance
 * carries no state between calls.
 */
internal object User_details_insert_input_InputAdapter : Adapter<User_details_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_insert_input {
    // Reading this type back from a response is not supported. Any call fails at once with
    // IllegalStateException, before the reader is touched, so its position is left unchanged.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in the order of the checks below, not the order in which the caller set fields.
   * Example: with apiCredit Absent, auth0Id Present(null), paidTokens Present(5) and everything
   * else Absent, the output is auth0Id: null then paidTokens: 5, and there is no apiCredit key at
   * all. An omitted column is therefore distinguishable from one explicitly set to null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_insert_input,
  ) {
    // Only fields that were explicitly set are written.
    if (value.apiConcurrencySlots is Present) {
      // The key must be written before its value. If the value adapter throws after this, the
      // writer is left holding a name with no value.
      writer.name("apiConcurrencySlots")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.apiConcurrencySlots)
    }
    if (value.apiCredit is Present) {
      writer.name("apiCredit")
      // apiCredit goes through g rather than NullableIntAdapter. The adapter passed here must
      // match the field's declared Optional type, or the call does not compile.
      g.present().toJson(writer, customScalarAdapters, value.apiCredit)
    }
    if (value.apiPaidTokens is Present) {
      writer.name("apiPaidTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.apiPaidTokens)
    }
    if (value.apiPlan is Present) {
      writer.name("apiPlan")
      // apiPlan, and preferredLanguage further down, are written by j instead of the
      // NullableStringAdapter used by the string fields around them.
      j.present().toJson(writer, customScalarAdapters, value.apiPlan)
    }
    if (value.apiPlanElmeLinTriggerBalance is Present) {
      writer.name("apiPlanElmeLinTriggerBalance")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.apiPlanElmeLinTriggerBalance)
    }
    if (value.apiPlanSubscribeDate is Present) {
      writer.name("apiPlanSubscribeDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.apiPlanSubscribeDate)
    }
    if (value.apiPlanSubscribeFrequency is Present) {
      writer.name("apiPlanSubscribeFrequency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.apiPlanSubscribeFrequency)
    }
    if (value.apiPlanSubscriptionSource is Present) {
      writer.name("apiPlanSubscriptionSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.apiPlanSubscriptionSource)
    }
    if (value.apiPlanTokenRenewalDate is Present) {
      writer.name("apiPlanTokenRenewalDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.apiPlanTokenRenewalDate)
    }
    if (value.apiPlanTopUpAmount is Present) {
      writer.name("apiPlanTopUpAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.apiPlanTopUpAmount)
    }
    if (value.apiSubscriptionTokens is Present) {
      writer.name("apiSubscriptionTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.apiSubscriptionTokens)
    }
    if (value.auth0Email is Present) {
      writer.name("auth0Email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auth0Email)
    }
    if (value.auth0Id is Present) {
      writer.name("auth0Id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auth0Id)
    }
    if (value.auth0Name is Present) {
      writer.name("auth0Name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.auth0Name)
    }
    if (value.changelog is Present) {
      writer.name("changelog")
      // obj(false) wraps the nested adapter in its own beginObject/endObject pair and writes
      // directly to this writer without buffering. nullable() turns Present(null) into JSON null
      // rather than an object, and present() unwraps the Optional.
      Changelog_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.changelog)
    }
    if (value.cognitoId is Present) {
      writer.name("cognitoId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cognitoId)
    }
    if (value.cognitoProvider is Present) {
      writer.name("cognitoProvider")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.cognitoProvider)
    }
    if (value.customApiTokenRenewalAmount is Present) {
      writer.name("customApiTokenRenewalAmount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.customApiTokenRenewalAmount)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.interests is Present) {
      writer.name("interests")
      // Unlike its neighbours, interests goes through OptionalInputAdapters.presentOf with a, not
      // a nullable adapter followed by present(). How a Present value here is written is decided
      // by that helper.
      OptionalInputAdapters.presentOf(a).toJson(writer, customScalarAdapters, value.interests)
    }
    if (value.interestsRoles is Present) {
      writer.name("interestsRoles")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.interestsRoles)
    }
    if (value.interestsRolesOther is Present) {
      writer.name("interestsRolesOther")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.interestsRolesOther)
    }
    if (value.isChangelogVisible is Present) {
      writer.name("isChangelogVisible")
      // This field and showNsfw use NullableBooleanAdapter, which writes true, false or JSON null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isChangelogVisible)
    }
    if (value.lastSeenChangelogId is Present) {
      writer.name("lastSeenChangelogId")
      // lastSeenChangelogId and liveCanvasTime share g with apiCredit, not the Int adapter used by
      // the token counters around them.
      g.present().toJson(writer, customScalarAdapters, value.lastSeenChangelogId)
    }
    if (value.liveCanvasTime is Present) {
      writer.name("liveCanvasTime")
      g.present().toJson(writer, customScalarAdapters, value.liveCanvasTime)
    }
    if (value.paddleId is Present) {
      writer.name("paddleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.paddleId)
    }
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.paidTokens)
    }
    if (value.plan is Present) {
      writer.name("plan")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.plan)
    }
    if (value.planSubscribeDate is Present) {
      writer.name("planSubscribeDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is Present) {
      writer.name("planSubscribeFrequency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.planSubscribeFrequency)
    }
    if (value.preferredLanguage is Present) {
      writer.name("preferredLanguage")
      j.present().toJson(writer, customScalarAdapters, value.preferredLanguage)
    }
    if (value.promptTokens is Present) {
      writer.name("promptTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.name("rolloverTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.rolloverTokens)
    }
    if (value.showNsfw is Present) {
      writer.name("showNsfw")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.showNsfw)
    }
    if (value.streamTokens is Present) {
      writer.name("streamTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.streamTokens)
    }
    if (value.stripeId is Present) {
      writer.name("stripeId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.stripeId)
    }
    if (value.subscriptionGptTokens is Present) {
      writer.name("subscriptionGptTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionGptTokens)
    }
    if (value.subscriptionModelTokens is Present) {
      writer.name("subscriptionModelTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionModelTokens)
    }
    if (value.subscriptionPostProcessingTokens is Present) {
      writer.name("subscriptionPostProcessingTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionPostProcessingTokens)
    }
    if (value.subscriptionSource is Present) {
      writer.name("subscriptionSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionSource)
    }
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
    if (value.tokenRenewalDate is Present) {
      writer.name("tokenRenewalDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.tokenRenewalDate)
    }
    if (value.user is Present) {
      writer.name("user")
      // This uses the same chain as changelog, but around Users_obj_rel_insert_input_InputAdapter.
      // obj(false) writes the nested object's braces directly, nullable() handles Present(null),
      // and present() unwraps.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      // userId is the last key, so it follows the nested user object when both are Present. The
      // method then returns without closing anything, leaving endObject to the caller.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
