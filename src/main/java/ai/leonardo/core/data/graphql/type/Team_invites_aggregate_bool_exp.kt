/*
 * Holds an optional count condition for filtering team invites by aggregate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Leaving count Absent omits it from the sent input.
 */
data class Team_invites_aggregate_bool_exp(
    val count: e0_2<Team_invites_aggregate_bool_exp_count?> = c0_2
)
