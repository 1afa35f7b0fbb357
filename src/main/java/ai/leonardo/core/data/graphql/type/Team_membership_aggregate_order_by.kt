package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a call with no arguments compiles. Each field holds an Optional
 * wrapping a nullable per-aggregate ordering type, or nullable order_by for count.
 */
data class Team_membership_aggregate_order_by(
  val avg: Optional<Team_membership_avg_order_by?> = Absent,
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Team_membership_max_order_by?> = Absent,
  val min: Optional<Team_membership_min_order_by?> = Absent,
  val stddev: Optional<Team_membership_stddev_order_by?> = Absent,
  val stddev_pop: Optional<Team_membership_stddev_pop_order_by?> = Absent,
  val stddev_samp: Optional<Team_membership_stddev_samp_order_by?> = Absent,
  val sum: Optional<Team_membership_sum_order_by?> = Absent,
  val var_pop: Optional<Team_membership_var_pop_order_by?> = Absent,
  val var_samp: Optional<Team_membership_var_samp_order_by?> = Absent,
  val variance: Optional<Team_membership_variance_order_by?> = Absent
)
