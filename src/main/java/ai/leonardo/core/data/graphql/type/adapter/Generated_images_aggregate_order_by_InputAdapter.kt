/*
 * Writes a Generated_images_aggregate_order_by value, with one optional entry per aggregate, into
 * a GraphQL request, and refuses to read one. toJson checks eleven Optional fields in a fixed
 * order: avg, count, max, min, stddev, stddev_pop, stddev_samp, sum, var_pop, var_samp and
 * variance. For each one that is Present, it passes the name to writer.d0 and then serializes the
 * value. count uses Order_by_ResponseAdapter directly, while every other field wraps its own
 * order-by input adapter in c_2.c before the same outer c_2.b and c_2.e wrapping. No field is
 * required, so a value with every field Absent makes no writer calls here.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_images_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_images_aggregate_order_by_InputAdapter :
    a_2<Generated_images_aggregate_order_by> {
  /**
   * Reading this type throws IllegalStateException at once, so the adapter works only for
   * requests.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_images_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_images_aggregate_order_by,
  ) {
    // Each block runs only for a Present field. With only avg and sum Present, for example, the
    // output holds just those two names, in that order.
    if (value.avg is d0_2) {
      writer.d0("avg")
      c_2.e(c_2.b(c_2.c(Generated_images_avg_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.avg)
    }
    // Unlike the other fields, count's inner adapter is Order_by_ResponseAdapter itself, with no
    // c_2.c wrapper, so changing count's type means changing this chain too.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.count)
    }
    if (value.max is d0_2) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(Generated_images_max_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.max)
    }
    if (value.min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(Generated_images_min_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is d0_2) {
      writer.d0("stddev")
      c_2.e(c_2.b(c_2.c(Generated_images_stddev_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is d0_2) {
      writer.d0("stddev_pop")
      c_2.e(c_2.b(c_2.c(Generated_images_stddev_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is d0_2) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(Generated_images_stddev_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is d0_2) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(Generated_images_sum_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is d0_2) {
      writer.d0("var_pop")
      c_2.e(c_2.b(c_2.c(Generated_images_var_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is d0_2) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(Generated_images_var_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_samp)
    }
    // variance is the last optional entry. Adding a new aggregate means adding another guarded
    // block like this one, keeping the same name-then-value pair of calls.
    if (value.variance is d0_2) {
      writer.d0("variance")
      c_2.e(c_2.b(c_2.c(Generated_images_variance_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.variance)
    }
  }
}
