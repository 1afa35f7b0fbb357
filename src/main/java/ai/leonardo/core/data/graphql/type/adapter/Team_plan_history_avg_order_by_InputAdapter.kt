/*
 * Serializes a Team_plan_history_avg_order_by value into request JSON and cannot read one back.
 * toJson checks five optional fields in a fixed alphabetical order. It writes each present field
 * under its own name through the same Adapters.e(Adapters.b(Order_by_ResponseAdapter)) chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_avg_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_plan_history_avg_order_by_InputAdapter : Adapter<Team_plan_history_avg_order_by> {
  /**
   * Any read attempt fails at once, because error() throws IllegalStateException with this
   * message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_plan_history_avg_order_by = error("Input type used in output position")

  // Only the fields that are present get written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_avg_order_by,
  ) {
    // A field holding Present(null) still passes this check, so its name is written. Only Absent
    // fields are skipped. For example, with only planTax present, the output holds just the
    // planTax key.
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.planCost is Present) {
      writer.d0("planCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.planCost)
    }
    if (value.planTax is Present) {
      writer.d0("planTax")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.planTax)
    }
    if (value.seatQuantity is Present) {
      writer.d0("seatQuantity")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.seatQuantity)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
    }
  }
}
