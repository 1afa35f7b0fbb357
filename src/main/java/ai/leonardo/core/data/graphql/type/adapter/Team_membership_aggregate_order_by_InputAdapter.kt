/*
 * Serializes the aggregate ordering input for team memberships. count is written as a plain
 * Order_by value. avg, max, min, stddev, stddev_pop, stddev_samp, sum, var_pop, var_samp and
 * variance each delegate to their own Team_membership_*_order_by_InputAdapter. Every field is
 * optional and only Present ones are emitted, in the fixed order of the checks below. A value with
 * all fields Absent therefore produces no calls on writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_aggregate_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

object Team_membership_aggregate_order_by_InputAdapter :
    a_2<Team_membership_aggregate_order_by> {
  /**
   * Always throws, because ordering inputs are only sent and never parsed from a response.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Team_membership_aggregate_order_by = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Team_membership_aggregate_order_by,
  ) {
    // Example: a value with only count and avg Present emits avg first and then count, following
    // the check order rather than any order of construction. The other nine fields are skipped.
    if (value.avg is d0_2) {
      writer.d0("avg")
      c_2.e(c_2.b(c_2.c(Team_membership_avg_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.avg)
    }
    // count is the only field here that goes through Order_by_ResponseAdapter instead of a nested
    // input-object adapter.
    if (value.count is d0_2) {
      writer.d0("count")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.count)
    }
    // Every nested adapter in these files is passed false as the second argument to c_2.c,
    // matching the obj(false) calls in the boolean-expression adapter.
    if (value.max is d0_2) {
      writer.d0("max")
      c_2.e(c_2.b(c_2.c(Team_membership_max_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is d0_2) {
      writer.d0("min")
      c_2.e(c_2.b(c_2.c(Team_membership_min_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.min)
    }
    if (value.stddev is d0_2) {
      writer.d0("stddev")
      c_2.e(c_2.b(c_2.c(Team_membership_stddev_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev)
    }
    if (value.stddev_pop is d0_2) {
      writer.d0("stddev_pop")
      c_2.e(c_2.b(c_2.c(Team_membership_stddev_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_pop)
    }
    if (value.stddev_samp is d0_2) {
      writer.d0("stddev_samp")
      c_2.e(c_2.b(c_2.c(Team_membership_stddev_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.stddev_samp)
    }
    if (value.sum is d0_2) {
      writer.d0("sum")
      c_2.e(c_2.b(c_2.c(Team_membership_sum_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.sum)
    }
    if (value.var_pop is d0_2) {
      writer.d0("var_pop")
      c_2.e(c_2.b(c_2.c(Team_membership_var_pop_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_pop)
    }
    if (value.var_samp is d0_2) {
      writer.d0("var_samp")
      c_2.e(c_2.b(c_2.c(Team_membership_var_samp_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.var_samp)
    }
    // variance is the last check, so a field added below it is emitted after all existing ones and
    // the earlier key order stays unchanged.
    if (value.variance is d0_2) {
      writer.d0("variance")
      c_2.e(c_2.b(c_2.c(Team_membership_variance_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.variance)
    }
  }
}
