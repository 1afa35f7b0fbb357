package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Sort spec by maximum value. It is write-only and covers more columns than the average variant,
 * such as datePurchased, eventType, plan and transactionId. It leaves out
 * paymentPlatformSubscriptionDetails and the relation fields.
 */
public object Team_plan_history_max_order_by_InputAdapter : Adapter<Team_plan_history_max_order_by> {
  /**
   * Always throws IllegalStateException, as the other input adapters here do.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_plan_history_max_order_by = error("Input type used in output position")

  // Only the fields that are present get written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_max_order_by,
  ) {
    // Every column goes through the same Order_by chain and only the key differs, so a new column
    // needs one more identical block with its own name.
    if (value.datePurchased is Present) {
      writer.name("datePurchased")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.datePurchased)
    }
    if (value.eventType is Present) {
      writer.name("eventType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.eventType)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.paymentPlatformSubscriptionId is Present) {
      writer.name("paymentPlatformSubscriptionId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.paymentPlatformSubscriptionId)
    }
    if (value.plan is Present) {
      writer.name("plan")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.plan)
    }
    if (value.planCost is Present) {
      writer.name("planCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.planCost)
    }
    if (value.planPastDueStartDate is Present) {
      writer.name("planPastDueStartDate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.planPastDueStartDate)
    }
    if (value.planSubscriptionSource is Present) {
      writer.name("planSubscriptionSource")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.planSubscriptionSource)
    }
    if (value.planTax is Present) {
      writer.name("planTax")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.planTax)
    }
    if (value.purchasingUser is Present) {
      writer.name("purchasingUser")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.purchasingUser)
    }
    if (value.seatQuantity is Present) {
      writer.name("seatQuantity")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.seatQuantity)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.transactionId is Present) {
      writer.name("transactionId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.transactionId)
    }
  }
}
