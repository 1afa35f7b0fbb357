/*
 * Serializes the count condition used inside an aggregate filter. The arguments, distinct and
 * filter fields are each handled only when they are Optional.Present, and each goes through its
 * own adapter chain. predicate has no presence check and is passed to
 * Int_comparison_exp_InputAdapter for every value, so it acts as the required field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_aggregate_bool_exp_count

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object Model_assets_aggregate_bool_exp_count_InputAdapter : a_2<Model_assets_aggregate_bool_exp_count> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_aggregate_bool_exp_count,
  ) {
    // Only Absent skips a field; a Present wrapping null still enters the block.
    if (value.arguments is d0_2) {
      writer.d0("arguments")
      c_2.e(c_2.b(c_2.a(Model_assets_select_column_ResponseAdapter))).x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Model_assets_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    // There is no Optional check here, so the predicate calls run for every value, after any of
    // the three optional fields.
    writer.d0("predicate")
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
