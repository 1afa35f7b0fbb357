/*
 * Writes a Teams_aggregate_bool_exp_bool_or condition as request JSON, in the same layout as the
 * bool_and adapter. arguments and predicate are always written: arguments through its
 * column-select ResponseAdapter, and predicate through Boolean_comparison_exp_InputAdapter.
 * distinct and filter are written only when each is Optional.Present. The order is arguments,
 * distinct, filter, predicate, whatever mix of optional fields is set.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Teams_aggregate_bool_exp_bool_or_InputAdapter :
    a_2<Teams_aggregate_bool_exp_bool_or> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_aggregate_bool_exp_bool_or {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_aggregate_bool_exp_bool_or,
  ) {
    // arguments has no Present check, so a bool_or condition always carries it.
    writer.d0("arguments")
    Teams_select_column_teams_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, `value`.arguments)
    // Example: with distinct Present and filter absent, the output holds arguments, distinct and
    // predicate, in that order.
    if (`value`.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          `value`.distinct)
    }
    if (`value`.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Teams_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, `value`.filter)
    }
    // The predicate comparison object is passed directly to toJson, since it is required rather
    // than optional.
    writer.d0("predicate")
    c_2.c(Boolean_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, `value`.predicate)
  }
}
