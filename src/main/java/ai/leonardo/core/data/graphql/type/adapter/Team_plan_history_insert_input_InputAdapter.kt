package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Row payload for inserting plan history. It is write-only, and absent fields are left out of the
 * payload entirely.
 */
public object Team_plan_history_insert_input_InputAdapter : Adapter<Team_plan_history_insert_input> {
  /**
   * Always throws IllegalStateException, because insert payloads are never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_plan_history_insert_input = error("Input type used in output position")

  // Only the fields that are present get written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_insert_input,
  ) {
    if (value.datePurchased is Present) {
      writer.name("datePurchased")
      // Scalar fields share a handful of adapters. datePurchased, paymentPlatformSubscriptionId,
      // planPastDueStartDate, planSubscriptionSource, purchasingUser and transactionId use one.
      // eventType, paymentPlatformSubscriptionDetails and plan use another, id and teamId a third,
      // and planCost, planTax and seatQuantity a fourth. If a field's type changes, its adapter
      // must change with it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.datePurchased)
    }
    if (value.eventType is Present) {
      writer.name("eventType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.eventType)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.paymentPlatformSubscriptionDetails is Present) {
      writer.name("paymentPlatformSubscriptionDetails")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.paymentPlatformSubscriptionDetails)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.name("paymentPlatformSubscriptionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.name("plan")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.plan)
    }
    if (value.planCost is Present) {
      writer.name("planCost")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.planCost)
    }
    if (value.planPastDueStartDate is Present) {
      writer.name("planPastDueStartDate")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.planPastDueStartDate)
    }
    if (value.planSubscriptionSource is Present) {
      writer.name("planSubscriptionSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTax is Present) {
      writer.name("planTax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.planTax)
    }
    if (value.purchasedByUser is Present) {
      writer.name("purchasedByUser")
      // Unlike the scalars, purchasedByUser and team carry nested insert objects for related rows,
      // each with its own input adapter.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.purchasedByUser)
    }
    if (value.purchasingUser is Present) {
      writer.name("purchasingUser")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.purchasingUser)
    }
    if (value.seatQuantity is Present) {
      writer.name("seatQuantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.seatQuantity)
    }
    if (value.team is Present) {
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.transactionId is Present) {
      writer.name("transactionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.transactionId)
    }
  }
}
