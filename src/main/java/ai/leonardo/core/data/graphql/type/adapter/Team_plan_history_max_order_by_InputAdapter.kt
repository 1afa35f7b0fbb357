/*
 * Writes a Team_plan_history_max_order_by value into request JSON, and reading throws. toJson
 * checks thirteen optional fields in alphabetical order and writes each present one under its own
 * name. Every field goes through the same Adapters.e(Adapters.b(Order_by_ResponseAdapter)) chain.
 * Compared with the avg variant, it also covers fields such as datePurchased, eventType, plan and
 * transactionId. It has no entry for paymentPlatformSubscriptionDetails or the relation fields.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_plan_history_max_order_by_InputAdapter : Adapter<Team_plan_history_max_order_by> {
  /**
   * error() throws IllegalStateException with this message for any read attempt.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_plan_history_max_order_by = error("Input type used in output position")

  // Only the fields that are present get written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_max_order_by,
  ) {
    // Key order comes from this sequence of checks, not from the order the fields were set. For
    // example, with only datePurchased and planCost present, the output is datePurchased, then
    // planCost.
    if (value.datePurchased is Present) {
      writer.d0("datePurchased")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.datePurchased)
    }
    if (value.eventType is Present) {
      writer.d0("eventType")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.eventType)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.d0("paymentPlatformSubscriptionId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.d0("plan")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.plan)
    }
    if (value.planCost is Present) {
      writer.d0("planCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.planCost)
    }
    if (value.planPastDueStartDate is Present) {
      writer.d0("planPastDueStartDate")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.planPastDueStartDate)
    }
    if (value.planSubscriptionSource is Present) {
      writer.d0("planSubscriptionSource")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTax is Present) {
      writer.d0("planTax")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.planTax)
    }
    // purchasingUser appears here, but purchasedByUser and team have no check in this adapter.
    if (value.purchasingUser is Present) {
      writer.d0("purchasingUser")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.purchasingUser)
    }
    if (value.seatQuantity is Present) {
      writer.d0("seatQuantity")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.seatQuantity)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
    }
    // transactionId is checked last, so when present it is always the final key written.
    if (value.transactionId is Present) {
      writer.d0("transactionId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.transactionId)
    }
  }
}
