/*
 * Writes a Teams_aggregate_bool_exp_bool_and condition as request JSON. arguments and predicate
 * are written on every call, with no Present check, so they are always sent. arguments goes
 * through a column-select ResponseAdapter, and predicate goes through
 * Boolean_comparison_exp_InputAdapter. distinct and filter are optional and appear only when
 * Optional.Present. The output order is fixed: arguments, distinct, filter, predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Teams_aggregate_bool_exp_bool_and
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Teams_aggregate_bool_exp_bool_and_InputAdapter :
    a_2<Teams_aggregate_bool_exp_bool_and> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Teams_aggregate_bool_exp_bool_and {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Teams_aggregate_bool_exp_bool_and,
  ) {
    // Required field: written straight from value.arguments with no Optional wrapper around it.
    writer.d0("arguments")
    Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, `value`.arguments)
    if (`value`.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          `value`.distinct)
    }
    if (`value`.filter is d0_2) {
      writer.d0("filter")
      // filter recurses into Teams_bool_exp_InputAdapter, so a nested boolean expression is
      // written in full inside this object.
      c_2.e(c_2.b(c_2.c(Teams_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, `value`.filter)
    }
    // predicate is required and is written last, after any optional fields that were Present.
    writer.d0("predicate")
    c_2.c(Boolean_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, `value`.predicate)
  }
}
