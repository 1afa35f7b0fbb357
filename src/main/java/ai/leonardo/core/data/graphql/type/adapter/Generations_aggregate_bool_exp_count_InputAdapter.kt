/*
 * Serializes the count aggregate filter in the order arguments, distinct, filter, predicate. Among
 * the aggregates shown, it is the only one whose arguments are optional: a list-shaped
 * Generations_select_column value. Only the Int comparison predicate is written on every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// Write-only adapter: the predicate is always written, optional fields only when present.
object Generations_aggregate_bool_exp_count_InputAdapter : a_2<Generations_aggregate_bool_exp_count> {
  /**
   * Always throws IllegalStateException, so count filters travel only as input.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generations_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generations_aggregate_bool_exp_count,
  ) {
    // Unlike the other aggregates, arguments here is gated on Present. Its chain wraps
    // Generations_select_column_ResponseAdapter with c_2.a, then c_2.b, then c_2.e, so an Absent
    // arguments writes nothing at all.
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      c_2.e(c_2.b(c_2.a(Generations_select_column_ResponseAdapter))).x(writer, customScalarAdapters,
          value.arguments)
    }
    // distinct uses the same c_2.e around c_2.i chain as every other aggregate adapter shown here.
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.filter)
    }
    // Even when all three optional fields are Absent, the predicate is written, so the smallest
    // output holds just this one field.
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
