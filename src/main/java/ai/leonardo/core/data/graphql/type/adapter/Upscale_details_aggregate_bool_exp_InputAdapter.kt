/*
 * Writes an Upscale_details_aggregate_bool_exp input value into request JSON and throws on any
 * read. toJson checks eleven optional fields, avg through var_samp, in a fixed order, and emits
 * only those that are Optional.Present. Each field has its own adapter named after it, such as
 * Upscale_details_aggregate_bool_exp_avg_InputAdapter, and every one sits in the same c_2.c, c_2.b
 * and c_2.e chain.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_aggregate_bool_exp

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Upscale_details_aggregate_bool_exp_InputAdapter :
    a_2<Upscale_details_aggregate_bool_exp> {
  /**
   * Throws IllegalStateException without touching the reader.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Upscale_details_aggregate_bool_exp =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Upscale_details_aggregate_bool_exp,
  ) {
    // Example: with avg and count Present and the rest absent, toJson passes "avg" and then
    // "count" to d0 and skips the other nine blocks. With none Present, it writes nothing.
    if (value.avg is d0_2) {
      writer.d0("avg")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_avg_InputAdapter, false))).x(writer,
          customScalarAdapters, value.avg)
    }
    // The blocks follow the alphabetical order of their keys, so bool_and and bool_or sit between
    // avg and corr.
    if (value.bool_and is d0_2) {
      writer.d0("bool_and")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_bool_and_InputAdapter, false))).x(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is d0_2) {
      writer.d0("bool_or")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_bool_or_InputAdapter, false))).x(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.corr is d0_2) {
      writer.d0("corr")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_corr_InputAdapter, false))).x(writer,
          customScalarAdapters, value.corr)
    }
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_count_InputAdapter, false))).x(writer,
          customScalarAdapters, value.count)
    }
    if (value.covar_samp is d0_2) {
      writer.d0("covar_samp")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_covar_samp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.covar_samp)
    }
    if (value.max is d0_2) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_max_InputAdapter, false))).x(writer,
          customScalarAdapters, value.max)
    }
    if (value.min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_min_InputAdapter, false))).x(writer,
          customScalarAdapters, value.min)
    }
    if (value.stddev_samp is d0_2) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_stddev_samp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is d0_2) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_sum_InputAdapter, false))).x(writer,
          customScalarAdapters, value.sum)
    }
    // var_samp closes the sequence. A new field must get its own Present-guarded block here, or it
    // is never sent.
    if (value.var_samp is d0_2) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(Upscale_details_aggregate_bool_exp_var_samp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.var_samp)
    }
  }
}
