package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for the "count" function in a boolean expression
 */
data class Team_invites_aggregate_bool_exp_count(
    val arguments: Optional<List<Team_invites_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Team_invites_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
