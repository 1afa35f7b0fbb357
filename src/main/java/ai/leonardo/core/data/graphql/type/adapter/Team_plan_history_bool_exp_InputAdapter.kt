package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Filter expression for plan history rows. It is write-only and passes itself back in for the
 * logical combinators.
 */
public object Team_plan_history_bool_exp_InputAdapter : Adapter<Team_plan_history_bool_exp> {
  /**
   * Always throws IllegalStateException, because a filter expression is input and never comes back
   * in a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_plan_history_bool_exp = error("Input type used in output position")

  // Only the fields that are present get written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_bool_exp,
  ) {
    // _and, _or and _not hand this same adapter back in. Serialising therefore recurses once per
    // level of nesting in the filter, so a very deep expression means a deep call stack.
    if (value._and is Present) {
      writer.name("_and")
      Team_plan_history_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      // _not is wrapped one step less than _and and _or, so its chain must not be copied from
      // theirs.
      Team_plan_history_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Team_plan_history_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // Each column delegates to a comparison adapter chosen by its type. datePurchased and
    // planPastDueStartDate share the timestamp one, id and teamId the bigint one, and planCost,
    // planTax and seatQuantity the int one.
    if (value.datePurchased is Present) {
      writer.name("datePurchased")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.datePurchased)
    }
    if (value.eventType is Present) {
      writer.name("eventType")
      TEAM_PLAN_EVENT_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.eventType)
    }
    if (value.id is Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.paymentPlatformSubscriptionDetails is Present) {
      writer.name("paymentPlatformSubscriptionDetails")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paymentPlatformSubscriptionDetails)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.name("paymentPlatformSubscriptionId")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.name("plan")
      TEAM_PLAN_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.plan)
    }
    if (value.planCost is Present) {
      writer.name("planCost")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planCost)
    }
    if (value.planPastDueStartDate is Present) {
      writer.name("planPastDueStartDate")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planPastDueStartDate)
    }
    if (value.planSubscriptionSource is Present) {
      writer.name("planSubscriptionSource")
      SUBSCRIPTION_SOURCE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTax is Present) {
      writer.name("planTax")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.planTax)
    }
    // purchasedByUser and team nest whole filter expressions for related rows. purchasingUser and
    // teamId only compare the key column itself.
    if (value.purchasedByUser is Present) {
      writer.name("purchasedByUser")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.purchasedByUser)
    }
    if (value.purchasingUser is Present) {
      writer.name("purchasingUser")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.purchasingUser)
    }
    if (value.seatQuantity is Present) {
      writer.name("seatQuantity")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.seatQuantity)
    }
    if (value.team is Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.transactionId is Present) {
      writer.name("transactionId")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.transactionId)
    }
  }
}
