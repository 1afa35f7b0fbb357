package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * count takes an Order_by directly, while each other field takes its own per-statistic order_by
 * type. All eleven default to Absent, so any subset can be passed.
 */
data class User_pending_plan_updates_aggregate_order_by(
  val avg: Optional<User_pending_plan_updates_avg_order_by?> = Absent, val count: Optional<Order_by?> = Absent, val max: Optional<User_pending_plan_updates_max_order_by?> = Absent, val min: Optional<User_pending_plan_updates_min_order_by?> = Absent, val stddev: Optional<User_pending_plan_updates_stddev_order_by?> = Absent, val stddev_pop: Optional<User_pending_plan_updates_stddev_pop_order_by?> = Absent, val stddev_samp: Optional<User_pending_plan_updates_stddev_samp_order_by?> = Absent, val sum: Optional<User_pending_plan_updates_sum_order_by?> = Absent, val var_pop: Optional<User_pending_plan_updates_var_pop_order_by?> = Absent, val var_samp: Optional<User_pending_plan_updates_var_samp_order_by?> = Absent, val variance: Optional<User_pending_plan_updates_variance_order_by?> = Absent
)
