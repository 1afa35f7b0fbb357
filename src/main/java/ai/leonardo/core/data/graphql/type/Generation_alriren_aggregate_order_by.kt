package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every aggregate defaults to Absent, so a caller sets only the aggregates it orders by and the rest
 * keep that shared default.
 */
data class Generation_alriren_aggregate_order_by(
  val avg: Optional<Generation_alriren_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Generation_alriren_max_order_by?> = Absent,
  val min: Optional<Generation_alriren_min_order_by?> = Absent,
  val stddev: Optional<Generation_alriren_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Generation_alriren_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Generation_alriren_stddev_samp_order_by?> = Absent,
  val sum: Optional<Generation_alriren_sum_order_by?> = Absent,
  val var_pop: Optional<Generation_alriren_var_pop_order_by?> = Absent,
  val var_samp: Optional<Generation_alriren_var_samp_order_by?> = Absent,
  val variance: Optional<Generation_alriren_variance_order_by?> = Absent
)
