/*
 * Serializes the covar_samp aggregate filter for requests and has no decoding path. It writes an
 * arguments entry handled by its own input adapter, optional distinct and filter, and a Float8
 * comparison predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_covar_samp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_InputAdapter :
    a_2<Generated_image_variation_upscales_aggregate_bool_exp_covar_samp> {
  /**
   * Any read attempt throws, since the type is input-only.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_upscales_aggregate_bool_exp_covar_samp = throw IllegalStateException("Input type used in output position")

  /**
   * Follows the same pattern as corr: arguments and predicate are unconditional, and the two
   * optional entries between them are skipped when Absent. For example, filter Present with
   * distinct Absent yields arguments, filter, predicate.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_aggregate_bool_exp_covar_samp,
  ) {
    writer.d0("arguments")
    // arguments is serialized by the covar_samp arguments input adapter, not by a column
    // ResponseAdapter.
    c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is d0_2<*>) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is d0_2<*>) {
      writer.d0("filter")
      // filter reuses Generated_image_variation_upscales_bool_exp_InputAdapter, the same adapter
      // every aggregate shown here uses for its filter.
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    c_2.c(Float8_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
