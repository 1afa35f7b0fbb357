package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_aggregate_bool_exp_count
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Writes the count aggregate condition. Unlike the other aggregates shown, arguments is optional
 * here, so only predicate is always written.
 */
internal object Generated_image_variation_upscales_aggregate_bool_exp_count_InputAdapter : a_2<Generated_image_variation_upscales_aggregate_bool_exp_count> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Generated_image_variation_upscales_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_aggregate_bool_exp_count,
  ) {
    if (value.arguments is d0_2<*>) {
      writer.d0("arguments")
      // arguments uses the general column adapter, not a count-specific column type.
      c_2.e(c_2.b(c_2.a(Generated_image_variation_upscales_select_column_ResponseAdapter))).x(writer, customScalarAdapters, value.arguments as d0_2<*>)
    }
    if (value.distinct is d0_2<*>) {
      writer.d0("distinct")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct as d0_2<*>)
    }
    if (value.filter is d0_2<*>) {
      writer.d0("filter")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.filter as d0_2<*>)
    }
    writer.d0("predicate")
    // predicate uses the Int comparison adapter, where avg, corr and covar_samp use Float8.
    c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
