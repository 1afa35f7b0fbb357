/*
 * Serializes a Team_plan_history_sum_order_by input into a request JSON object covering id,
 * planCost, planTax, seatQuantity and teamId. Only properties wrapped in Optional.Present produce
 * a key, in the fixed order of the checks, and each value is encoded by the
 * Order_by_ResponseAdapter chain. An instance with all five properties absent yields an object
 * with no keys. Decoding is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_sum_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Team_plan_history_sum_order_by_InputAdapter : Adapter<Team_plan_history_sum_order_by>
    {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_sum_order_by,
  ) {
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

    // teamId is checked last, so when it is set its key always follows any other columns that are
    // set.
    if (value.teamId is Present<*>) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_sum_order_by {
    // Throws IllegalStateException on any call, since this input type is only serialized.
    throw IllegalStateException("Input type used in output position")
  }
}
