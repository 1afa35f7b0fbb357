package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a bare constructor call is valid. Each aggregate takes its
 * own order-by type, but count takes Order_by directly.
 */
data class Generations_aggregate_order_by(
  val avg: Optional<Generations_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Generations_max_order_by?> = Absent,
  val min: Optional<Generations_min_order_by?> = Absent,
  val stddev: Optional<Generations_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Generations_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Generations_stddev_samp_order_by?> = Absent,
  val sum: Optional<Generations_sum_order_by?> = Absent,
  val var_pop: Optional<Generations_var_pop_order_by?> = Absent,
  val var_samp: Optional<Generations_var_samp_order_by?> = Absent,
  val variance: Optional<Generations_variance_order_by?> = Absent,
)
