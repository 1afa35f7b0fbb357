/*
 * Serializes the count condition of a team membership aggregate filter. The optional arguments,
 * distinct and filter are emitted only when Present. predicate is then emitted unconditionally.
 * filter goes through Team_membership_bool_exp_InputAdapter and predicate goes through
 * Int_comparison_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

object Team_membership_aggregate_bool_exp_count_InputAdapter :
    a_2<Team_membership_aggregate_bool_exp_count> {
  /**
   * Always throws, because this input type is never read from a response.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_membership_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_membership_aggregate_bool_exp_count,
  ) {
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      // arguments wraps Team_membership_select_column_ResponseAdapter in c_2.a before the
      // Present-aware chain, unlike the single-valued fields below.
      c_2.e(c_2.b(c_2.a(Team_membership_select_column_ResponseAdapter))).toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Team_membership_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so it is the one field sent on every call, and it always
    // comes after the three optional ones.
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
