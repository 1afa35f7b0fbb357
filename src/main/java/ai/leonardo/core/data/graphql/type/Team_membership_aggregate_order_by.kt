/*
 * Sorts team memberships by aggregate statistics in a GraphQL input object; each field pairs one
 * statistic, such as count, an average or a variance, with a sort direction or a nested per-column
 * ordering.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Every field defaults to Absent and is then left out of the sent input; Optional.Present(null)
 * sends an explicit null instead.
 */
data class Team_membership_aggregate_order_by(
  val avg: e0_2<Team_membership_avg_order_by?> = c0_2,
  val count: e0_2<order_by?> = c0_2,
  val max: e0_2<Team_membership_max_order_by?> = c0_2,
  val min: e0_2<Team_membership_min_order_by?> = c0_2,
  val stddev: e0_2<Team_membership_stddev_order_by?> = c0_2,
  val stddev_pop: e0_2<Team_membership_stddev_pop_order_by?> = c0_2,
  val stddev_samp: e0_2<Team_membership_stddev_samp_order_by?> = c0_2,
  val sum: e0_2<Team_membership_sum_order_by?> = c0_2,
  val var_pop: e0_2<Team_membership_var_pop_order_by?> = c0_2,
  val var_samp: e0_2<Team_membership_var_samp_order_by?> = c0_2,
  val variance: e0_2<Team_membership_variance_order_by?> = c0_2
)
