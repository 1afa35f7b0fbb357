/*
 * Serializes a User_details_bool_exp filter into GraphQL input JSON. Each field whose Optional is
 * Present gets one key, and Absent fields are skipped, so the server never sees a key for them.
 * The boolean combinators _and, _or and _not recurse into this same adapter. Relation fields
 * delegate to other bool_exp adapters, and column fields delegate to comparison-expression
 * adapters chosen by column type (Int, Bigint, String, Timestamp, Uuid, Boolean or an enum). Only
 * name/value pairs are written here; the surrounding braces come from the obj wrapper each caller
 * applies, as the recursive calls below show.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Stateless singleton, so the recursive references to itself inside toJson need no new instance
 * and can run concurrently on different writers.
 */
object User_details_bool_exp_InputAdapter : Adapter<User_details_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_details_bool_exp {
    // The filter type is only ever sent to the server, never parsed from a response, so any
    // attempt to read it fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_details_bool_exp,
  ) {
    // The check tells Absent apart from Present(null): Absent writes nothing, while Present(null)
    // still writes the key and the nullable wrapper emits an explicit JSON null. For example, _and
    // = Present(null) gives "_and": null, but an Absent _and leaves the key out.
    if (value._and is Present) {
      writer.name("_and")
      // Read the wrappers from the inside out: obj encloses each filter in braces without
      // buffering, list writes a JSON array, nullable writes null in place of a null list, and
      // present unwraps the Optional. For example, Present(listOf(a, b)) yields "_and": [{…a…},
      // {…b…}], with each element serialized by this same adapter.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(User_details_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      // Unlike _and and _or, _not holds a single nested filter, so there is no list wrapper and
      // the negated condition is written as one object.
      Adapters.present(Adapters.nullable(Adapters.obj(User_details_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(User_details_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    if (value.apiConcurrencySlots is Present) {
      writer.name("apiConcurrencySlots")
      // The extension-call chain builds the same stack as the
      // Adapters.present(Adapters.nullable(Adapters.obj(…))) form used elsewhere in this method:
      // object braces, then null handling, then Optional unwrapping.
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.apiConcurrencySlots)
    }
    if (value.apiCredit is Present) {
      writer.name("apiCredit")
      // Large numeric columns go through the Bigint comparison adapter rather than the Int one, so
      // each column's filter must match the column's declared GraphQL type.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.apiCredit)
    }
    if (value.apiPaidTokens is Present) {
      writer.name("apiPaidTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.apiPaidTokens)
    }
    if (value.apiPlan is Present) {
      writer.name("apiPlan")
      // Enum-valued columns use a comparison adapter specific to that enum, so the values inside
      // the comparison are written as that enum's strings.
      Adapters.present(Adapters.nullable(Adapters.obj(API_PLAN_TYPE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.apiPlan)
    }
    if (value.apiPlanElmeLinTriggerBalance is Present) {
      writer.name("apiPlanElmeLinTriggerBalance")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.apiPlanElmeLinTriggerBalance)
    }
    if (value.apiPlanSubscribeDate is Present) {
      writer.name("apiPlanSubscribeDate")
      // Date columns are filtered through the Timestamp comparison adapter, and any scalar
      // conversion it needs goes through the customScalarAdapters passed down from the caller.
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.apiPlanSubscribeDate)
    }
    if (value.apiPlanSubscribeFrequency is Present) {
      writer.name("apiPlanSubscribeFrequency")
      Adapters.present(Adapters.nullable(Adapters.obj(PlanFrequency_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.apiPlanSubscribeFrequency)
    }
    if (value.apiPlanSubscriptionSource is Present) {
      writer.name("apiPlanSubscriptionSource")
      Adapters.present(Adapters.nullable(Adapters.obj(SUBSCRIPTION_SOURCE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.apiPlanSubscriptionSource)
    }
    if (value.apiPlanTokenRenewalDate is Present) {
      writer.name("apiPlanTokenRenewalDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.apiPlanTokenRenewalDate)
    }
    if (value.apiPlanTopUpAmount is Present) {
      writer.name("apiPlanTopUpAmount")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.apiPlanTopUpAmount)
    }
    if (value.apiSubscriptionTokens is Present) {
      writer.name("apiSubscriptionTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.apiSubscriptionTokens)
    }
    if (value.auth0Email is Present) {
      writer.name("auth0Email")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.auth0Email)
    }
    if (value.auth0Id is Present) {
      writer.name("auth0Id")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.auth0Id)
    }
    if (value.auth0Name is Present) {
      writer.name("auth0Name")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.auth0Name)
    }
    if (value.changelog is Present) {
      writer.name("changelog")
      // changelog is a relationship, not a column, so its value is a full nested filter for the
      // related type rather than a comparison expression.
      Adapters.present(Adapters.nullable(Adapters.obj(Changelog_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.changelog)
    }
    if (value.cognitoId is Present) {
      writer.name("cognitoId")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.cognitoId)
    }
    if (value.cognitoProvider is Present) {
      writer.name("cognitoProvider")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.cognitoProvider)
    }
    if (value.customApiTokenRenewalAmount is Present) {
      writer.name("customApiTokenRenewalAmount")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.customApiTokenRenewalAmount)
    }
    if (value.id is Present) {
      writer.name("id")
      // id is compared through the Uuid comparison adapter, which receives customScalarAdapters so
      // that any custom scalar mapping for uuid is applied.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.interests is Present) {
      writer.name("interests")
      // interests takes an array comparison expression, which differs from the single-value
      // comparison used by interestsRoles just below.
      Adapters.present(Adapters.nullable(Adapters.obj(User_interests_array_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.interests)
    }
    if (value.interestsRoles is Present) {
      writer.name("interestsRoles")
      Adapters.present(Adapters.nullable(Adapters.obj(USER_INTERESTS_ROLES_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.interestsRoles)
    }
    if (value.interestsRolesOther is Present) {
      writer.name("interestsRolesOther")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.interestsRolesOther)
    }
    if (value.isChangelogVisible is Present) {
      writer.name("isChangelogVisible")
      // Boolean columns such as this one use their own comparison adapter; leaving the field
      // Absent means the filter does not check the column at all, which is not the same as
      // comparing it with false.
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.isChangelogVisible)
    }
    if (value.lastSeenChangelogId is Present) {
      writer.name("lastSeenChangelogId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.lastSeenChangelogId)
    }
    if (value.liveCanvasTime is Present) {
      writer.name("liveCanvasTime")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.liveCanvasTime)
    }
    if (value.paddleId is Present) {
      writer.name("paddleId")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paddleId)
    }
    if (value.paidTokens is Present) {
      writer.name("paidTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paidTokens)
    }
    if (value.plan is Present) {
      writer.name("plan")
      Adapters.present(Adapters.nullable(Adapters.obj(Plan_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.plan)
    }
    if (value.planSubscribeDate is Present) {
      writer.name("planSubscribeDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is Present) {
      writer.name("planSubscribeFrequency")
      // planSubscribeFrequency shares the PlanFrequency comparison adapter with
      // apiPlanSubscribeFrequency, so a change to that adapter affects both keys.
      Adapters.present(Adapters.nullable(Adapters.obj(PlanFrequency_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.planSubscribeFrequency)
    }
    if (value.preferredLanguage is Present) {
      writer.name("preferredLanguage")
      Adapters.present(Adapters.nullable(Adapters.obj(PREFERRED_LANGUAGE_TYPE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.preferredLanguage)
    }
    if (value.promptTokens is Present) {
      writer.name("promptTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.name("rolloverTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.rolloverTokens)
    }
    if (value.showNsfw is Present) {
      writer.name("showNsfw")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.showNsfw)
    }
    if (value.streamTokens is Present) {
      writer.name("streamTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.streamTokens)
    }
    if (value.stripeId is Present) {
      writer.name("stripeId")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.stripeId)
    }
    if (value.subscriptionGptTokens is Present) {
      writer.name("subscriptionGptTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.subscriptionGptTokens)
    }
    if (value.subscriptionModelTokens is Present) {
      writer.name("subscriptionModelTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.subscriptionModelTokens)
    }
    if (value.subscriptionPostProcessingTokens is Present) {
      writer.name("subscriptionPostProcessingTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.subscriptionPostProcessingTokens)
    }
    if (value.subscriptionSource is Present) {
      writer.name("subscriptionSource")
      // subscriptionSource and apiPlanSubscriptionSource go through the same enum comparison
      // adapter, so both are encoded identically.
      Adapters.present(Adapters.nullable(Adapters.obj(SUBSCRIPTION_SOURCE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.subscriptionSource)
    }
    if (value.subscriptionTokens is Present) {
      writer.name("subscriptionTokens")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.subscriptionTokens)
    }
    if (value.tokenRenewalDate is Present) {
      writer.name("tokenRenewalDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.tokenRenewalDate)
    }
    if (value.user is Present) {
      writer.name("user")
      // user nests a Users filter, which lets one User_details filter constrain fields of the
      // related user row inside the same request.
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      // Keys are emitted in the fixed order of these checks, whatever order the fields were set
      // in; a new field needs its own Present check here, or it is silently dropped from the
      // request.
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
