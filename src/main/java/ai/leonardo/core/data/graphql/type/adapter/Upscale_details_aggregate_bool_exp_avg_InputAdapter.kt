/*
 * Writes an Upscale_details_aggregate_bool_exp_avg input value into request JSON and throws on any
 * read. arguments and predicate are always written, first and last. distinct and filter sit
 * between them and appear only when Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp_avg

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Upscale_details_aggregate_bool_exp_avg_InputAdapter :
    a_2<Upscale_details_aggregate_bool_exp_avg> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Upscale_details_aggregate_bool_exp_avg =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Upscale_details_aggregate_bool_exp_avg,
  ) {
    // arguments goes straight to its column adapter with no Optional wrapper, so it must hold a
    // value.
    writer.d0("arguments")
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is d0_2) {
      writer.d0("distinct")
      // distinct uses c_2.i as its inner adapter rather than a named adapter.
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is d0_2) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Upscale_details_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.filter)
    }
    // predicate comes after the optional fields, so even a value with nothing Present yields the
    // arguments and predicate keys.
    writer.d0("predicate")
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
