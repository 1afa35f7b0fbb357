/*
 * Serializes a Team_plan_history_min_order_by input value into a JSON object for a GraphQL
 * request, with one key for each ordering column the caller set. Each of the thirteen properties
 * is checked in turn, in a fixed order. A property wrapped in Optional.Present has its name passed
 * to d0 and its value encoded through the same adapter chain built on Order_by_ResponseAdapter. An
 * absent property leaves no key. Decoding is not supported, so values of this type only ever flow
 * outward.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_min_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Team_plan_history_min_order_by_InputAdapter : Adapter<Team_plan_history_min_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_min_order_by,
  ) {
    // The Present check separates "not set" from "set": an Absent datePurchased writes nothing, so
    // the request carries no ordering for that column. A Present value, including one that holds
    // null, is always passed on to the adapter.
    if (value.datePurchased is Present<*>) {
      writer.d0("datePurchased")
      // Every column here is encoded by the same chain built from Order_by_ResponseAdapter. A
      // change to how an order direction is written therefore belongs in that adapter, not in each
      // block.
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.datePurchased)
    }

    if (value.eventType is Present<*>) {
      writer.d0("eventType")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.eventType)
    }

    if (value.id is Present<*>) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.paymentPlatformSubscriptionId is Present<*>) {
      writer.d0("paymentPlatformSubscriptionId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.paymentPlatformSubscriptionId)
    }

    if (value.plan is Present<*>) {
      writer.d0("plan")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.plan)
    }

    if (value.planCost is Present<*>) {
      writer.d0("planCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.planCost)
    }

    if (value.planPastDueStartDate is Present<*>) {
      writer.d0("planPastDueStartDate")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.planPastDueStartDate)
    }

    if (value.planSubscriptionSource is Present<*>) {
      writer.d0("planSubscriptionSource")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.planSubscriptionSource)
    }

    if (value.planTax is Present<*>) {
      writer.d0("planTax")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.planTax)
    }

    if (value.purchasingUser is Present<*>) {
      writer.d0("purchasingUser")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.purchasingUser)
    }

    if (value.seatQuantity is Present<*>) {
      writer.d0("seatQuantity")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.seatQuantity)
    }

    if (value.teamId is Present<*>) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }

    // transactionId is the last key emitted, because keys follow the order of these checks. A new
    // column added to this type lands wherever its if block is placed.
    if (value.transactionId is Present<*>) {
      writer.d0("transactionId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.transactionId)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_min_order_by {
    // Input types only travel from client to server. Any attempt to decode one from a response
    // fails at once with IllegalStateException instead of returning a partly built object.
    throw IllegalStateException("Input type used in output position")
  }
}
