/*
 * Turns the count aggregate filter into request JSON, with an integer comparison predicate. Unlike
 * the other aggregates here, its arguments entry is optional. Parsing is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generated_image_variation_upscales_aggregate_bool_exp_count_InputAdapter : a_2<Generated_image_variation_upscales_aggregate_bool_exp_count> {
  /**
   * Throws IllegalStateException on every call, so this adapter cannot be used to read.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_upscales_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  /**
   * Only predicate is guaranteed. arguments, distinct and filter are each gated on
   * Optional.Present. For example, with all three Absent, predicate is the only key passed to the
   * writer.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_aggregate_bool_exp_count,
  ) {
    if (value.arguments is d0_2<*>) {
      writer.d0("arguments")
      // arguments uses the generic select-column ResponseAdapter wrapped through c_2.a, rather
      // than an aggregate-specific column adapter.
      c_2.e(c_2.b(c_2.a(Generated_image_variation_upscales_select_column_ResponseAdapter))).x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is d0_2<*>) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2<*>) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // Count predicates use Int_comparison_exp_InputAdapter, where the other aggregates shown use
    // Float8 or Boolean comparisons.
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
