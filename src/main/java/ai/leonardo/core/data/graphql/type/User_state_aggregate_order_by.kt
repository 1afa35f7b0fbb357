package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field has a default, so this can be constructed with no arguments. Callers pass only the
 * fields they want to set.
 */
data class User_state_aggregate_order_by(
  val avg: Optional<User_state_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<User_state_max_order_by?> = Absent,
  val min: Optional<User_state_min_order_by?> = Absent,
  val stddev: Optional<User_state_stddev_order_by?> = Absent,
  val stddev_pop: Optional<User_state_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<User_state_stddev_samp_order_by?> = Absent,
  val sum: Optional<User_state_sum_order_by?> = Absent,
  val var_pop: Optional<User_state_var_pop_order_by?> = Absent,
  val var_samp: Optional<User_state_var_samp_order_by?> = Absent,
  val variance: Optional<User_state_variance_order_by?> = Absent
)
