package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All fields default to Absent, so the no-argument constructor works.
 */
data class Loras_aggregate_order_by(
  val avg: Optional<Loras_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Loras_max_order_by?> = Absent,
  val min: Optional<Loras_min_order_by?> = Absent,
  val stddev: Optional<Loras_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Loras_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Loras_stddev_samp_order_by?> = Absent,
  val sum: Optional<Loras_sum_order_by?> = Absent,
  val var_pop: Optional<Loras_var_pop_order_by?> = Absent,
  val var_samp: Optional<Loras_var_samp_order_by?> = Absent,
  val variance: Optional<Loras_variance_order_by?> = Absent,
)
