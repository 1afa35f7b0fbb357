package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by aggregate values of table "team_invites"
 */
data class Team_invites_aggregate_order_by(
    val avg: e0_2<Team_invites_avg_order_by?> = c0_2.b,
    val count: e0_2<Order_by?> = c0_2.b,
    val max: e0_2<Team_invites_max_order_by?> = c0_2.b,
    val min: e0_2<Team_invites_min_order_by?> = c0_2.b,
    val stddev: e0_2<Team_invites_stddev_order_by?> = c0_2.b,
    val stddev_pop: e0_2<Team_invites_stddev_pop_order_by?> = c0_2.b,
    val stddev_samp: e0_2<Team_invites_stddev_samp_order_by?> = c0_2.b,
    val sum: e0_2<Team_invites_sum_order_by?> = c0_2.b,
    val var_pop: e0_2<Team_invites_var_pop_order_by?> = c0_2.b,
    val var_samp: e0_2<Team_invites_var_samp_order_by?> = c0_2.b,
    val variance: e0_2<Team_invites_variance_order_by?> = c0_2.b
)
