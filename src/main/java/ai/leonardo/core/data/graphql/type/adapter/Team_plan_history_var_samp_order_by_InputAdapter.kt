/*
 * Turns a Team_plan_history_var_samp_order_by value into JSON for a GraphQL request, and refuses
 * to read one back. toJson checks five fields in a fixed order: id, planCost, planTax,
 * seatQuantity, teamId. Each field held as Optional.Present has its name and then its value
 * written through an ApolloAdapters chain built around Order_by_ResponseAdapter. Fields that are
 * not Present are skipped, so a value with every field absent writes no fields at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_var_samp_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Team_plan_history_var_samp_order_by_InputAdapter : a_2<Team_plan_history_var_samp_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_plan_history_var_samp_order_by {
    // Input types only travel from client to server, so reading one from a response fails at once
    // with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_plan_history_var_samp_order_by,
  ) {
    // Example: with only planCost and teamId Present, just the planCost and teamId branches run,
    // in that order, and the other three fields never reach the writer.
    if (`value`.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.id)
    }
    if (`value`.planCost is d0_2) {
      writer.d0("planCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.planCost)
    }
    if (`value`.planTax is d0_2) {
      writer.d0("planTax")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.planTax)
    }
    if (`value`.seatQuantity is d0_2) {
      writer.d0("seatQuantity")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.seatQuantity)
    }
    if (`value`.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, `value`.teamId)
    }
  }
}
