/*
 * Serializes a Generated_image_variation_upscales_aggregate_bool_exp input object through Apollo's
 * Adapter interface, one aggregate filter at a time. Each of its eleven properties is checked for
 * Optional.Present. Only present ones are handed to the writer under their key, followed by the
 * matching per-aggregate input adapter defined alongside. The object works only in the request
 * direction and refuses to read.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generated_image_variation_upscales_aggregate_bool_exp_InputAdapter : a_2<Generated_image_variation_upscales_aggregate_bool_exp> {
  /**
   * Always throws IllegalStateException, so any attempt to use this adapter to parse a response
   * fails at the first call instead of returning a partial object.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_upscales_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Keys are processed in the fixed alphabetical order of the branches below, and each branch is
   * independent of the others. For example, if only count is Present and the other ten are Absent,
   * just the count branch runs. If every property is Absent, nothing reaches the writer.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_aggregate_bool_exp,
  ) {
    // The type check is what skips absent properties. A Present wrapping null still enters the
    // branch, and the adapter chain on the next lines decides how it is handled.
    if (value.avg is d0_2<*>) {
      writer.d0("avg")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_avg_InputAdapter, false))).x(writer, customScalarAdapters, value.avg)
    }
    if (value.bool_and is d0_2<*>) {
      writer.d0("bool_and")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_bool_and_InputAdapter, false))).x(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is d0_2<*>) {
      writer.d0("bool_or")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_bool_or_InputAdapter, false))).x(writer, customScalarAdapters, value.bool_or)
    }
    if (value.corr is d0_2<*>) {
      writer.d0("corr")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_corr_InputAdapter, false))).x(writer, customScalarAdapters, value.corr)
    }
    if (value.count is d0_2<*>) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_count_InputAdapter, false))).x(writer, customScalarAdapters, value.count)
    }
    if (value.covar_samp is d0_2<*>) {
      writer.d0("covar_samp")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_InputAdapter, false))).x(writer, customScalarAdapters, value.covar_samp)
    }
    if (value.max is d0_2<*>) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_max_InputAdapter, false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is d0_2<*>) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_min_InputAdapter, false))).x(writer, customScalarAdapters, value.min)
    }
    if (value.stddev_samp is d0_2<*>) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is d0_2<*>) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_sum_InputAdapter, false))).x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_samp is d0_2<*>) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_aggregate_bool_exp_var_samp_InputAdapter, false))).x(writer, customScalarAdapters, value.var_samp)
    }
  }
}
