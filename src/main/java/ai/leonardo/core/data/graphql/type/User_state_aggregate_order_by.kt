/*
 * Orders user_state rows by aggregate values, with one optional field per aggregate function, each
 * pointing at its per-column ordering input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to Absent and is omitted when unset, while Optional.Present(null) sends an
 * explicit null; calling the constructor with no arguments gives an empty ordering.
 */
data class User_state_aggregate_order_by(
  val avg: e0_2<User_state_avg_order_by?> = c0_2,
  val count: e0_2<Order_by?> = c0_2,
  val max: e0_2<User_state_max_order_by?> = c0_2,
  val min: e0_2<User_state_min_order_by?> = c0_2,
  val stddev: e0_2<User_state_stddev_order_by?> = c0_2,
  val stddev_pop: e0_2<User_state_stddev_pop_order_by?> = c0_2,
  val stddev_samp: e0_2<User_state_stddev_samp_order_by?> = c0_2,
  val sum: e0_2<User_state_sum_order_by?> = c0_2,
  val var_pop: e0_2<User_state_var_pop_order_by?> = c0_2,
  val var_samp: e0_2<User_state_var_samp_order_by?> = c0_2,
  val variance: e0_2<User_state_variance_order_by?> = c0_2
)
