/*
 * Serializes a Generated_image_variation_generic_aggregate_order_by into request JSON; fromJson
 * always throws. toJson walks eleven optional fields in a fixed order: avg, count, max, min,
 * stddev, stddev_pop, stddev_samp, sum, var_pop, var_samp, variance. It writes only the fields
 * that are Optional.Present. Ten of them go to a matching per-aggregate order-by input adapter,
 * while count is encoded directly with Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_generic_aggregate_order_by_InputAdapter :
    a_2<Generated_image_variation_generic_aggregate_order_by> {
  public override
      fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_generic_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_generic_aggregate_order_by,
  ) {
    // Each aggregate adapter is wrapped as c_2.e(c_2.b(c_2.c(adapter, false))), the same chain
    // used for nested input objects in the other adapters.
    if (value.avg is d0_2) {
      writer.d0("avg")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_avg_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.avg)
    }
    // count holds a direct ordering value rather than a nested object, so it wraps
    // Order_by_ResponseAdapter with c_2.b and c_2.e and skips the c_2.c step.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }
    // max and min have separate adapters and separate checks, so either can be set without the
    // other.
    if (value.max is d0_2) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_max_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_min_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.min)
    }
    // stddev, stddev_pop and stddev_samp are separate keys with separate adapters, and setting one
    // does not affect whether the others are written.
    if (value.stddev is d0_2) {
      writer.d0("stddev")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_stddev_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is d0_2) {
      writer.d0("stddev_pop")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_stddev_pop_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is d0_2) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_stddev_samp_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    // sum follows the same pattern and is skipped when absent.
    if (value.sum is d0_2) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_sum_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.sum)
    }
    // var_pop and var_samp are checked independently, like the stddev group above.
    if (value.var_pop is d0_2) {
      writer.d0("var_pop")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_var_pop_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is d0_2) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_var_samp_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.var_samp)
    }
    // variance is the last key written. A value with every field absent produces no keys at all.
    if (value.variance is d0_2) {
      writer.d0("variance")
      c_2.e(c_2.b(c_2.c(Generated_image_variation_generic_variance_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.variance)
    }
  }
}
