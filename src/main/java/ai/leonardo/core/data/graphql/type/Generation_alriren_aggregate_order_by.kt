/*
 * Input value for ordering rows by aggregates over related generation_alriren records, with one
 * optional entry per aggregate function. Each entry defaults to Absent, so Apollo leaves unset
 * entries out of the serialized input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * count takes an Order_by direction directly, while every other aggregate takes its own per-column
 * ordering type. Passing Optional.Present(null) sends an explicit null, which differs from Absent.
 */
data class Generation_alriren_aggregate_order_by(
  val avg: e0_2<Generation_alriren_avg_order_by?> = c0_2,
  val count: e0_2<order_by?> = c0_2,
  val max: e0_2<Generation_alriren_max_order_by?> = c0_2,
  val min: e0_2<Generation_alriren_min_order_by?> = c0_2,
  val stddev: e0_2<Generation_alriren_stddev_order_by?> = c0_2,
  val stddev_pop: e0_2<Generation_alriren_stddev_pop_order_by?> = c0_2,
  val stddev_samp: e0_2<Generation_alriren_stddev_samp_order_by?> = c0_2,
  val sum: e0_2<Generation_alriren_sum_order_by?> = c0_2,
  val var_pop: e0_2<Generation_alriren_var_pop_order_by?> = c0_2,
  val var_samp: e0_2<Generation_alriren_var_samp_order_by?> = c0_2,
  val variance: e0_2<Generation_alriren_variance_order_by?> = c0_2
)
