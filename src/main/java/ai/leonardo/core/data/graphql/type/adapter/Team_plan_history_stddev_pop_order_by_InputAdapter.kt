package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Team_plan_history_stddev_pop_order_by
import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import api.Present
import json.JsonReader
import json.JsonWriter

/**
 * Writes the stddev_pop ordering input. It holds the same five fields as the other numeric
 * aggregates: id, planCost, planTax, seatQuantity and teamId.
 */
public object Team_plan_history_stddev_pop_order_by_InputAdapter :
    Adapter<Team_plan_history_stddev_pop_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_stddev_pop_order_by,
  ) {
    // Each field is guarded by a Present check. Unset fields are left out completely rather than
    // written as empty values.
    if (value.id is Present<*>) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.planCost is Present<*>) {
      writer.d0("planCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.planCost)
    }

    if (value.planTax is Present<*>) {
      writer.d0("planTax")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.planTax)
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
  }

  /**
   * Always throws, because this is an input type and no response ever contains it.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_stddev_pop_order_by {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }
}
