/*
 * Serializes an aggregate ordering with eleven optional parts, in a fixed order: avg, count, max,
 * min, stddev, stddev_pop, stddev_samp, sum, var_pop, var_samp, variance. count is written
 * directly with the Order_by adapter. Each of the other ten delegates to its own per-aggregate
 * input adapter, which writes that aggregate's column directions. Only present fields are emitted,
 * and parsing always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_presets_used_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Generation_presets_used_aggregate_order_by_InputAdapter :
    a_2<Generation_presets_used_aggregate_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generation_presets_used_aggregate_order_by {
    // The adapter cannot decode this type. Any path that expects it in a response stops with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_presets_used_aggregate_order_by,
  ) {
    // Each block below repeats one pattern: check for Optional.Present, then write. For example,
    // with only max and count set, the output holds count followed by max, since the block order
    // here fixes the key order, not the order in which the fields were set.
    if (value.avg is d0_2) {
      writer.d0("avg")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_avg_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.avg)
    }
    // Unlike its siblings, count is a plain sort direction rather than a nested object, so it uses
    // Order_by_ResponseAdapter instead of a per-aggregate input adapter.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.count)
    }
    if (value.max is d0_2) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_max_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.max)
    }
    if (value.min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_min_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.min)
    }
    if (value.stddev is d0_2) {
      writer.d0("stddev")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_stddev_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.stddev)
    }
    if (value.stddev_pop is d0_2) {
      writer.d0("stddev_pop")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_stddev_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.stddev_pop)
    }
    if (value.stddev_samp is d0_2) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_stddev_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.stddev_samp)
    }
    if (value.sum is d0_2) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_sum_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.sum)
    }
    if (value.var_pop is d0_2) {
      writer.d0("var_pop")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_var_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.var_pop)
    }
    if (value.var_samp is d0_2) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_var_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.var_samp)
    }
    // variance is the last block. When every field is absent, toJson returns without reaching the
    // writer.
    if (value.variance is d0_2) {
      writer.d0("variance")
      c_2.e(c_2.b(c_2.c(Generation_presets_used_variance_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.variance)
    }
  }
}
