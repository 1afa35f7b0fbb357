/*
 * Serializes the ordering input for an aggregate over user-details rows, with one optional field
 * per aggregate function. count takes a plain Order_by value. Every other field (avg, max, min,
 * the stddev and variance forms, and sum) is a nested per-column ordering object with its own
 * input adapter. Each field is written only when it is Optional.Present, in the order coded, and
 * fromJson throws because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_details_aggregate_order_by_InputAdapter :
    a_2<User_details_aggregate_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_details_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: g_2, customScalarAdapters: m_2,
      value: User_details_aggregate_order_by) {
    // Example: a value with only avg and max present runs the "avg" branch and then the "max"
    // branch, each handing over its nested object; the other nine branches write nothing.
    if (value.avg is d0_2<*>) {
      writer.d0("avg")
      c_2.e(c_2.b(c_2.c(User_details_avg_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.avg) }
    // count is the only field passed directly to Order_by_ResponseAdapter rather than to a nested
    // order_by input adapter.
    if (value.count is d0_2<*>) {
      writer.d0("count")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.count) }
    if (value.max is d0_2<*>) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(User_details_max_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.max) }
    if (value.min is d0_2<*>) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(User_details_min_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.min) }
    if (value.stddev is d0_2<*>) {
      writer.d0("stddev")
      c_2.e(c_2.b(c_2.c(User_details_stddev_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev) }
    if (value.stddev_pop is d0_2<*>) {
      writer.d0("stddev_pop")
      c_2.e(c_2.b(c_2.c(User_details_stddev_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_pop) }
    if (value.stddev_samp is d0_2<*>) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(User_details_stddev_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.stddev_samp) }
    if (value.sum is d0_2<*>) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(User_details_sum_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.sum) }
    // var_pop, var_samp and variance are three separate fields with their own adapters, so each
    // can be set independently of the others.
    if (value.var_pop is d0_2<*>) {
      writer.d0("var_pop")
      c_2.e(c_2.b(c_2.c(User_details_var_pop_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_pop) }
    if (value.var_samp is d0_2<*>) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(User_details_var_samp_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.var_samp) }
    if (value.variance is d0_2<*>) {
      writer.d0("variance")
      c_2.e(c_2.b(c_2.c(User_details_variance_order_by_InputAdapter,
          false))).x(writer, customScalarAdapters, value.variance) }
  }
}
