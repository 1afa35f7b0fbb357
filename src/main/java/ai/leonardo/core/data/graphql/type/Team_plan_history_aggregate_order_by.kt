package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All eleven fields default to Absent, so this can be built with no arguments; as a data class,
 * equality compares every field.
 */
data class Team_plan_history_aggregate_order_by(
  val avg: Optional<Team_plan_history_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Team_plan_history_max_order_by?> = Absent,
  val min: Optional<Team_plan_history_min_order_by?> = Absent,
  val stddev: Optional<Team_plan_history_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Team_plan_history_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Team_plan_history_stddev_samp_order_by?> = Absent,
  val sum: Optional<Team_plan_history_sum_order_by?> = Absent,
  val var_pop: Optional<Team_plan_history_var_pop_order_by?> = Absent,
  val var_samp: Optional<Team_plan_history_var_samp_order_by?> = Absent,
  val variance: Optional<Team_plan_history_variance_order_by?> = Absent
)
