/*
 * Turns a Team_plan_history_variance_order_by value into JSON for a GraphQL request; decoding it
 * is not supported. toJson goes through id, planCost, planTax, seatQuantity and teamId in that
 * order. Each field that is Optional.Present gets its name written, followed by its value through
 * the same ApolloAdapters chain around Order_by_ResponseAdapter. Absent fields leave nothing in
 * the output. The field set, order and wrapping match the var_samp adapter, so a change to one
 * usually needs the same change in the other.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_variance_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Team_plan_history_variance_order_by_InputAdapter :
    a_2<Team_plan_history_variance_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_plan_history_variance_order_by {
    // Deserializing an input type is never valid, so this always throws instead of returning a
    // partially built value.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_plan_history_variance_order_by,
  ) {
    // Each block below has the same shape: a Present check, then the name, then the value. A new
    // field only needs one more block placed where its name should appear.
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
