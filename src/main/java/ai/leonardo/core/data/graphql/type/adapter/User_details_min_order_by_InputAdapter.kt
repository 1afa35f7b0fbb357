/*
 * Serializes a User_details_min_order_by value into JSON as GraphQL input, and refuses to parse
 * one. toJson walks all 40 fields in a fixed order. For each field wrapped in Optional.Present, it
 * passes the field name to d0 and then hands the value to an adapter chain built around
 * Order_by_ResponseAdapter. Absent fields produce no output at all, so the JSON holds only what
 * the caller set. The singleton keeps no state, so every call works only on its own writer and
 * value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.User_details_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object User_details_min_order_by_InputAdapter : Adapter<User_details_min_order_by> {
  /**
   * fromJson never touches the reader and always throws IllegalStateException, so this type can
   * only go from client to server. Any attempt to read it from a response fails before a single
   * token is consumed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_min_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Nothing in this method opens or closes a JSON object; it only emits name/value pairs. Each of
   * the 40 blocks follows one pattern: test for Present, pass the name to d0, then write the
   * value. The output order is the source order of the blocks, which runs alphabetically from
   * apiConcurrencySlots to userId.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      User_details_min_order_by) {
    // The Present test separates "not set" from "set": an Absent field skips both its name and its
    // value. A Present wrapping null still passes the test, so its name is written and the null
    // goes on to the adapter chain. For example, a value where only id and plan are Present yields
    // exactly two pairs, "id" first and then "plan", because the blocks run in that order.
    if (value.apiConcurrencySlots is Present) {
      writer.d0("apiConcurrencySlots")
      // The chain is rebuilt on every call from Adapters.e and Adapters.b around
      // Order_by_ResponseAdapter. It receives the whole Optional, not its unwrapped contents. All
      // 40 fields use this same chain, so each must hold the type that chain accepts.
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiConcurrencySlots)
    }
    if (value.apiCredit is Present) {
      writer.d0("apiCredit")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiCredit)
    }
    if (value.apiPaidTokens is Present) {
      writer.d0("apiPaidTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiPaidTokens)
    }
    // apiPlan and plan are separate fields with separate Present checks. Setting one never writes
    // the other, and setting both writes two pairs, with apiPlan first.
    if (value.apiPlan is Present) {
      writer.d0("apiPlan")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiPlan)
    }
    if (value.apiPlanElmeLinTriggerBalance is Present) {
      writer.d0("apiPlanElmeLinTriggerBalance")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiPlanElmeLinTriggerBalance)
    }
    // apiPlanSubscribeDate and planSubscribeDate are written independently. Either, both or
    // neither may appear in the output, depending only on which one is Present.
    if (value.apiPlanSubscribeDate is Present) {
      writer.d0("apiPlanSubscribeDate")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiPlanSubscribeDate)
    }
    if (value.apiPlanSubscribeFrequency is Present) {
      writer.d0("apiPlanSubscribeFrequency")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiPlanSubscribeFrequency)
    }
    if (value.apiPlanSubscriptionSource is Present) {
      writer.d0("apiPlanSubscriptionSource")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiPlanSubscriptionSource)
    }
    if (value.apiPlanTokenRenewalDate is Present) {
      writer.d0("apiPlanTokenRenewalDate")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiPlanTokenRenewalDate)
    }
    if (value.apiPlanTopUpAmount is Present) {
      writer.d0("apiPlanTopUpAmount")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiPlanTopUpAmount)
    }
    if (value.apiSubscriptionTokens is Present) {
      writer.d0("apiSubscriptionTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.apiSubscriptionTokens)
    }
    // The three auth0 fields are tested one by one. A value with only auth0Id set writes just that
    // pair, not its neighbours.
    if (value.auth0Email is Present) {
      writer.d0("auth0Email")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.auth0Email)
    }
    if (value.auth0Id is Present) {
      writer.d0("auth0Id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.auth0Id)
    }
    if (value.auth0Name is Present) {
      writer.d0("auth0Name")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.auth0Name)
    }
    if (value.cognitoId is Present) {
      writer.d0("cognitoId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.cognitoId)
    }
    if (value.cognitoProvider is Present) {
      writer.d0("cognitoProvider")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.cognitoProvider)
    }
    if (value.customApiTokenRenewalAmount is Present) {
      writer.d0("customApiTokenRenewalAmount")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.customApiTokenRenewalAmount)
    }
    // id and userId are two distinct fields. Each appears only when its own Optional is Present,
    // and id is written well before userId.
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.interests is Present) {
      writer.d0("interests")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.interests)
    }
    if (value.interestsRoles is Present) {
      writer.d0("interestsRoles")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.interestsRoles)
    }
    if (value.interestsRolesOther is Present) {
      writer.d0("interestsRolesOther")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.interestsRolesOther)
    }
    if (value.lastSeenChangelogId is Present) {
      writer.d0("lastSeenChangelogId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.lastSeenChangelogId)
    }
    if (value.liveCanvasTime is Present) {
      writer.d0("liveCanvasTime")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.liveCanvasTime)
    }
    if (value.paddleId is Present) {
      writer.d0("paddleId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.paddleId)
    }
    if (value.paidTokens is Present) {
      writer.d0("paidTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.paidTokens)
    }
    // plan is written here, after paidTokens. Its position comes from where this block sits, not
    // from any sorting done at run time.
    if (value.plan is Present) {
      writer.d0("plan")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.plan)
    }
    if (value.planSubscribeDate is Present) {
      writer.d0("planSubscribeDate")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.planSubscribeDate)
    }
    if (value.planSubscribeFrequency is Present) {
      writer.d0("planSubscribeFrequency")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.planSubscribeFrequency)
    }
    if (value.preferredLanguage is Present) {
      writer.d0("preferredLanguage")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.preferredLanguage)
    }
    if (value.promptTokens is Present) {
      writer.d0("promptTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.promptTokens)
    }
    if (value.rolloverTokens is Present) {
      writer.d0("rolloverTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.rolloverTokens)
    }
    if (value.streamTokens is Present) {
      writer.d0("streamTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.streamTokens)
    }
    if (value.stripeId is Present) {
      writer.d0("stripeId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.stripeId)
    }
    if (value.subscriptionGptTokens is Present) {
      writer.d0("subscriptionGptTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.subscriptionGptTokens)
    }
    if (value.subscriptionModelTokens is Present) {
      writer.d0("subscriptionModelTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.subscriptionModelTokens)
    }
    if (value.subscriptionPostProcessingTokens is Present) {
      writer.d0("subscriptionPostProcessingTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.subscriptionPostProcessingTokens)
    }
    if (value.subscriptionSource is Present) {
      writer.d0("subscriptionSource")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.subscriptionSource)
    }
    // subscriptionTokens and apiSubscriptionTokens are checked separately. Only the Present one
    // reaches the output.
    if (value.subscriptionTokens is Present) {
      writer.d0("subscriptionTokens")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.subscriptionTokens)
    }
    if (value.tokenRenewalDate is Present) {
      writer.d0("tokenRenewalDate")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.tokenRenewalDate)
    }
    // userId is the last block. When it is Present, its pair is the final output of the method,
    // and nothing else is written after it.
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
