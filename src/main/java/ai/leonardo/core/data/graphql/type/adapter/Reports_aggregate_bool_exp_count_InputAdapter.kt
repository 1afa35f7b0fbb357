/*
 * Writes a Reports_aggregate_bool_exp_count object, the count entry of Reports_aggregate_bool_exp,
 * into outgoing GraphQL variables. Reading one throws. The arguments, distinct and filter keys are
 * each written only when their value is a d0_2. predicate is always written, and it comes last.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_aggregate_bool_exp_count
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.g

object Reports_aggregate_bool_exp_count_InputAdapter :
    a_2<Reports_aggregate_bool_exp_count> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Reports_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      `value`: Reports_aggregate_bool_exp_count) {
    // arguments is serialized with Reports_select_column_ResponseAdapter under c_2.a, c_2.b and
    // c_2.e, and it is skipped entirely unless it is a d0_2.
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      c_2.e(c_2.b(c_2.a(Reports_select_column_ResponseAdapter)))
          .g(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      // distinct uses c_2.i under c_2.e alone, without the c_2.b layer that the other optional
      // keys add.
      c_2.e(c_2.i).g(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      // filter is nested: its object goes to Reports_bool_exp_InputAdapter, wrapped in c_2.c with
      // false, then c_2.b and c_2.e.
      c_2.e(c_2.b(c_2.c(Reports_bool_exp_InputAdapter,
          false))).g(writer, customScalarAdapters, value.filter)
    }
    // predicate has no d0_2 check, so every object writes it. It uses
    // Int_comparison_exp_InputAdapter under c_2.c only, without the c_2.b and c_2.e layers, and it
    // calls toJson directly instead of g.
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
