/*
 * Describes ordering by aggregates over style rows: count takes an Order_by directly, while each
 * statistical aggregate takes its own nested per-column ordering object. All eleven fields default
 * to Absent, so only the ones set are sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_style_aggregate_order_by(
  val avg: Optional<Generation_style_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Generation_style_max_order_by?> = Absent,
  val min: Optional<Generation_style_min_order_by?> = Absent,
  val stddev: Optional<Generation_style_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Generation_style_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Generation_style_stddev_samp_order_by?> = Absent,
  val sum: Optional<Generation_style_sum_order_by?> = Absent,
  val var_pop: Optional<Generation_style_var_pop_order_by?> = Absent,
  val var_samp: Optional<Generation_style_var_samp_order_by?> = Absent,
  val variance: Optional<Generation_style_variance_order_by?> = Absent
)
