/*
 * Serializes a Prompt_moderation_aggregate_order_by value for a GraphQL request and cannot parse
 * one. toJson checks eleven aggregate fields in a fixed order, from avg to variance. Each field
 * reaches the writer only when it is Optional.Present. count goes straight through
 * Order_by_ResponseAdapter. Every other field delegates to its own per-aggregate order_by
 * InputAdapter, which writes that nested value. With every field Absent, toJson makes no writer
 * calls at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Prompt_moderation_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Prompt_moderation_aggregate_order_by_InputAdapter : a_2<Prompt_moderation_aggregate_order_by> {
  /**
   * Always throws IllegalStateException, so any attempt to read this type from JSON fails.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Prompt_moderation_aggregate_order_by  = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: m_2, `value`: Prompt_moderation_aggregate_order_by) {
    // Every block below follows this pattern. Absent skips both the writer.d0 call and the value,
    // while Present(null) still goes through.
    if (value.avg is d0_2) {
      writer.d0("avg")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_avg_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.avg)
    }
    if (value.count is d0_2) {
      writer.d0("count")
      // Unlike the other aggregates, count uses Order_by_ResponseAdapter directly instead of a
      // nested per-aggregate order_by InputAdapter.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }
    if (value.max is d0_2) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_max_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_min_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is d0_2) {
      writer.d0("stddev")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_stddev_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev)
    }
    // stddev_pop and stddev_samp are checked separately from stddev, each with its own adapter. A
    // new aggregate needs another guarded block like these, placed where its position in the
    // output should be.
    if (value.stddev_pop is d0_2) {
      writer.d0("stddev_pop")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_stddev_pop_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is d0_2) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_stddev_samp_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is d0_2) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_sum_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is d0_2) {
      writer.d0("var_pop")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_var_pop_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is d0_2) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_var_samp_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is d0_2) {
      writer.d0("variance")
      c_2.e(c_2.b(c_2.c(Prompt_moderation_variance_order_by_InputAdapter, false))).x(writer, customScalarAdapters, value.variance)
    }
  }
}
