package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by aggregate values of table "team_invites"
 */
data class Team_invites_aggregate_order_by(
    val avg: Optional<Team_invites_avg_order_by?> = Absent,
    val count: Optional<Order_by?> = Absent,
    val max: Optional<Team_invites_max_order_by?> = Absent,
    val min: Optional<Team_invites_min_order_by?> = Absent,
    val stddev: Optional<Team_invites_stddev_order_by?> = Absent,
    val stddev_pop: Optional<Team_invites_stddev_pop_order_by?> = Absent,
    val stddev_samp: Optional<Team_invites_stddev_samp_order_by?> = Absent,
    val sum: Optional<Team_invites_sum_order_by?> = Absent,
    val var_pop: Optional<Team_invites_var_pop_order_by?> = Absent,
    val var_samp: Optional<Team_invites_var_samp_order_by?> = Absent,
    val variance: Optional<Team_invites_variance_order_by?> = Absent
)
