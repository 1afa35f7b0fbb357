/*
 * Writes a Team_plan_history_insert_input into request JSON, one key per present field in
 * alphabetical order. Unlike the filter adapter, plain fields go straight to one of Adapters.f, g,
 * h or j, each wrapped only by Adapters.e. The relation fields purchasedByUser and team nest whole
 * obj_rel_insert_input objects through their own adapters. fromJson throws, so this type is never
 * read back.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_plan_history_insert_input_InputAdapter : Adapter<Team_plan_history_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_plan_history_insert_input = error("Input type used in output position")

  // Only the fields that are present get written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_insert_input,
  ) {
    // Adapters.f is used for six fields: datePurchased, paymentPlatformSubscriptionId,
    // planPastDueStartDate, planSubscriptionSource, purchasingUser and transactionId.
    if (value.datePurchased is Present) {
      writer.d0("datePurchased")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.datePurchased)
    }
    // Adapters.j serves eventType, paymentPlatformSubscriptionDetails and plan. In the filter
    // adapter these three are compared through different types.
    if (value.eventType is Present) {
      writer.d0("eventType")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.eventType)
    }
    // Adapters.g serves id and teamId, and Adapters.h serves planCost, planTax and seatQuantity.
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.id)
    }
    if (value.paymentPlatformSubscriptionDetails is Present) {
      writer.d0("paymentPlatformSubscriptionDetails")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.paymentPlatformSubscriptionDetails)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.d0("paymentPlatformSubscriptionId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.d0("plan")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.plan)
    }
    if (value.planCost is Present) {
      writer.d0("planCost")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.planCost)
    }
    if (value.planPastDueStartDate is Present) {
      writer.d0("planPastDueStartDate")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.planPastDueStartDate)
    }
    if (value.planSubscriptionSource is Present) {
      writer.d0("planSubscriptionSource")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTax is Present) {
      writer.d0("planTax")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.planTax)
    }
    // For this relation field, the nested Users_obj_rel_insert_input is written by its own
    // adapter, wrapped in Adapters.b and Adapters.c with false like the other nested objects here.
    if (value.purchasedByUser is Present) {
      writer.d0("purchasedByUser")
      Adapters.e(Adapters.b(Adapters.c(Users_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.purchasedByUser)
    }
    if (value.purchasingUser is Present) {
      writer.d0("purchasingUser")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.purchasingUser)
    }
    if (value.seatQuantity is Present) {
      writer.d0("seatQuantity")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.seatQuantity)
    }
    // team mirrors purchasedByUser with Teams_obj_rel_insert_input_InputAdapter. teamId is checked
    // separately further down, so both keys can appear in one payload.
    if (value.team is Present) {
      writer.d0("team")
      Adapters.e(Adapters.b(Adapters.c(Teams_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.transactionId is Present) {
      writer.d0("transactionId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.transactionId)
    }
  }
}
