/*
 * Turns a Team_plan_history_bool_exp filter into request JSON, one present field at a time in
 * alphabetical order, and skips every Absent field. The logical fields _and, _or and _not point
 * back at this same object, so a filter can nest to any depth and toJson recurses once per level.
 * Each column field goes to a comparison-expression adapter matched to its column type. The
 * relation fields purchasedByUser and team hand off to the bool_exp adapters of the related types.
 * fromJson throws, so filters only travel outward.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_plan_history_bool_exp_InputAdapter : Adapter<Team_plan_history_bool_exp> {
  /**
   * Throws IllegalStateException through error(), so this adapter cannot parse a filter back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_plan_history_bool_exp = error("Input type used in output position")

  // Only the fields that are present get written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_bool_exp,
  ) {
    // _and and _or add an Adapters.a layer around the self-reference, which _not lacks. Each
    // element of the value, for example both filters in Present(listOf(f1, f2)), is written by
    // this same object. A deeply nested tree therefore means a deep call stack.
    if (value._and is Present) {
      writer.d0("_and")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Team_plan_history_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._and)
    }
    // _not wraps a single nested filter with no Adapters.a layer, unlike _and and _or.
    if (value._not is Present) {
      writer.d0("_not")
      Adapters.e(Adapters.b(Adapters.c(Team_plan_history_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.d0("_or")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(Team_plan_history_bool_exp_InputAdapter, false)))).x(writer, customScalarAdapters, value._or)
    }
    // datePurchased and planPastDueStartDate share Timestamp_comparison_exp_InputAdapter. Changing
    // either column's type means changing its adapter here.
    if (value.datePurchased is Present) {
      writer.d0("datePurchased")
      Adapters.e(Adapters.b(Adapters.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.datePurchased)
    }
    // eventType, plan and planSubscriptionSource each use their own enum comparison adapter rather
    // than String_comparison_exp_InputAdapter.
    if (value.eventType is Present) {
      writer.d0("eventType")
      Adapters.e(Adapters.b(Adapters.c(TEAM_PLAN_EVENT_TYPE_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.eventType)
    }
    // id and teamId both go through Bigint_comparison_exp_InputAdapter.
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Adapters.c(Bigint_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.id)
    }
    if (value.paymentPlatformSubscriptionDetails is Present) {
      writer.d0("paymentPlatformSubscriptionDetails")
      Adapters.e(Adapters.b(Adapters.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.paymentPlatformSubscriptionDetails)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.d0("paymentPlatformSubscriptionId")
      Adapters.e(Adapters.b(Adapters.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.d0("plan")
      Adapters.e(Adapters.b(Adapters.c(TEAM_PLAN_TYPE_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.plan)
    }
    // planCost, planTax and seatQuantity all use Int_comparison_exp_InputAdapter.
    if (value.planCost is Present) {
      writer.d0("planCost")
      Adapters.e(Adapters.b(Adapters.c(Int_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.planCost)
    }
    if (value.planPastDueStartDate is Present) {
      writer.d0("planPastDueStartDate")
      Adapters.e(Adapters.b(Adapters.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.planPastDueStartDate)
    }
    if (value.planSubscriptionSource is Present) {
      writer.d0("planSubscriptionSource")
      Adapters.e(Adapters.b(Adapters.c(SUBSCRIPTION_SOURCE_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTax is Present) {
      writer.d0("planTax")
      Adapters.e(Adapters.b(Adapters.c(Int_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.planTax)
    }
    // purchasedByUser nests a whole Users_bool_exp with its own adapter. purchasingUser below is
    // matched as a plain Uuid column instead.
    if (value.purchasedByUser is Present) {
      writer.d0("purchasedByUser")
      Adapters.e(Adapters.b(Adapters.c(Users_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.purchasedByUser)
    }
    if (value.purchasingUser is Present) {
      writer.d0("purchasingUser")
      Adapters.e(Adapters.b(Adapters.c(Uuid_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.purchasingUser)
    }
    if (value.seatQuantity is Present) {
      writer.d0("seatQuantity")
      Adapters.e(Adapters.b(Adapters.c(Int_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.seatQuantity)
    }
    // team likewise nests a Teams_bool_exp, whereas teamId is compared as a Bigint.
    if (value.team is Present) {
      writer.d0("team")
      Adapters.e(Adapters.b(Adapters.c(Teams_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Adapters.c(Bigint_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.transactionId is Present) {
      writer.d0("transactionId")
      Adapters.e(Adapters.b(Adapters.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.transactionId)
    }
  }
}
