package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Aggregate filter over team invites; only a count condition exists.
 */
data class Team_invites_aggregate_bool_exp(
    val count: e0_2<Team_invites_aggregate_bool_exp_count?> = c0_2.b
)
