package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for the "count" function in a boolean expression
 */
data class Team_invites_aggregate_bool_exp_count(
    val arguments: e0_2<List<Team_invites_select_column>?> = c0_2,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Team_invites_bool_exp?> = c0_2,
    val predicate: Int_comparison_exp
)
