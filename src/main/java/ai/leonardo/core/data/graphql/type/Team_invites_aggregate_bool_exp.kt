package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Aggregate filter over team invites; only a count condition exists.
 */
data class Team_invites_aggregate_bool_exp(
    val count: Optional<Team_invites_aggregate_bool_exp_count?> = Absent
)
