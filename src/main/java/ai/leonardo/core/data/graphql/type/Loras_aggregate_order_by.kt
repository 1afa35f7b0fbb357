package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All fields default to c0_2, so the no-argument constructor works.
 */
data class Loras_aggregate_order_by(
  val avg: e0_2<Loras_avg_order_by?> = c0_2,
  val count: e0_2<Order_by?> = c0_2,
  val max: e0_2<Loras_max_order_by?> = c0_2,
  val min: e0_2<Loras_min_order_by?> = c0_2,
  val stddev: e0_2<Loras_stddev_order_by?> = c0_2,
  val stddev_pop: e0_2<Loras_stddev_pop_order_by?> = c0_2,
  val stddev_samp: e0_2<Loras_stddev_samp_order_by?> = c0_2,
  val sum: e0_2<Loras_sum_order_by?> = c0_2,
  val var_pop: e0_2<Loras_var_pop_order_by?> = c0_2,
  val var_samp: e0_2<Loras_var_samp_order_by?> = c0_2,
  val variance: e0_2<Loras_variance_order_by?> = c0_2,
)
