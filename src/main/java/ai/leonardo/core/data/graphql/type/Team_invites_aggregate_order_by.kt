package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by aggregate values of table "team_invites"
 */
data class Team_invites_aggregate_order_by(
    val avg: e0_2<Team_invites_avg_order_by?> = c0_2,
    val count: e0_2<Order_by?> = c0_2,
    val max: e0_2<Team_invites_max_order_by?> = c0_2,
    val min: e0_2<Team_invites_min_order_by?> = c0_2,
    val stddev: e0_2<Team_invites_stddev_order_by?> = c0_2,
    val stddev_pop: e0_2<Team_invites_stddev_pop_order_by?> = c0_2,
    val stddev_samp: e0_2<Team_invites_stddev_samp_order_by?> = c0_2,
    val sum: e0_2<Team_invites_sum_order_by?> = c0_2,
    val var_pop: e0_2<Team_invites_var_pop_order_by?> = c0_2,
    val var_samp: e0_2<Team_invites_var_samp_order_by?> = c0_2,
    val variance: e0_2<Team_invites_variance_order_by?> = c0_2
)
