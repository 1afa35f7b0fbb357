/*
 * Serializes the aggregate ordering for user_suspension rows, with one optional field per
 * aggregate function. Present fields are handled in the fixed sequence avg, count, max, min,
 * stddev, stddev_pop, stddev_samp, sum, var_pop, var_samp, variance, and Absent fields are
 * skipped. count maps straight to a sort direction through Order_by_ResponseAdapter. Every other
 * field nests a per-function order-by input that its own adapter encodes. fromJson always throws,
 * since the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_aggregate_order_by
import com.apollographql.apollo.api.Optional.Present as D_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as l_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.b
import ai.leonardo.core.data.graphql.adapter.k0
import ai.leonardo.core.data.graphql.type.adapter.Order_by_ResponseAdapter as order_by_ResponseAdapter

internal object User_suspension_aggregate_order_by_InputAdapter : a_2<User_suspension_aggregate_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: l_2): User_suspension_aggregate_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: l_2, value: User_suspension_aggregate_order_by) {
    // The order of the checks, not the order in which the value was built, fixes the output order.
    // A value with both avg and sum Present always handles avg first.
    if (value.avg is D_2) {
      writer.k0("avg")
      c_2.e(c_2.b(c_2.c(User_suspension_avg_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.avg)
    }
    // count is the only field here that is a sort direction itself rather than a nested object, so
    // it is the one branch that uses Order_by_ResponseAdapter.
    if (value.count is D_2) {
      writer.k0("count")
      c_2.e(c_2.b(order_by_ResponseAdapter)).b(writer, customScalarAdapters, value.count)
    }
    if (value.max is D_2) {
      writer.k0("max")
      c_2.e(c_2.b(c_2.c(User_suspension_max_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.max)
    }
    if (value.min is D_2) {
      writer.k0("min")
      c_2.e(c_2.b(c_2.c(User_suspension_min_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is D_2) {
      writer.k0("stddev")
      c_2.e(c_2.b(c_2.c(User_suspension_stddev_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is D_2) {
      writer.k0("stddev_pop")
      c_2.e(c_2.b(c_2.c(User_suspension_stddev_pop_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is D_2) {
      writer.k0("stddev_samp")
      c_2.e(c_2.b(c_2.c(User_suspension_stddev_samp_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is D_2) {
      writer.k0("sum")
      c_2.e(c_2.b(c_2.c(User_suspension_sum_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.sum)
    }
    // var_pop, var_samp and variance each hold a User_suspension_*_order_by value with a single
    // optional id. Setting var_pop Present passes the var_pop name to writer.k0, and then its
    // value, id included, is handed to User_suspension_var_pop_order_by_InputAdapter.
    if (value.var_pop is D_2) {
      writer.k0("var_pop")
      c_2.e(c_2.b(c_2.c(User_suspension_var_pop_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is D_2) {
      writer.k0("var_samp")
      c_2.e(c_2.b(c_2.c(User_suspension_var_samp_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.var_samp)
    }
    if (value.variance is D_2) {
      writer.k0("variance")
      c_2.e(c_2.b(c_2.c(User_suspension_variance_order_by_InputAdapter, false))).b(writer, customScalarAdapters, value.variance)
    }
  }
}
