package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a bare constructor call is valid. Each aggregate takes its
 * own order-by type, but count takes Order_by directly.
 */
data class Generations_aggregate_order_by(
  val avg: e0_2<Generations_avg_order_by?> = c0_2,
  val count: e0_2<Order_by?> = c0_2,
  val max: e0_2<Generations_max_order_by?> = c0_2,
  val min: e0_2<Generations_min_order_by?> = c0_2,
  val stddev: e0_2<Generations_stddev_order_by?> = c0_2,
  val stddev_pop: e0_2<Generations_stddev_pop_order_by?> = c0_2,
  val stddev_samp: e0_2<Generations_stddev_samp_order_by?> = c0_2,
  val sum: e0_2<Generations_sum_order_by?> = c0_2,
  val var_pop: e0_2<Generations_var_pop_order_by?> = c0_2,
  val var_samp: e0_2<Generations_var_samp_order_by?> = c0_2,
  val variance: e0_2<Generations_variance_order_by?> = c0_2,
)
