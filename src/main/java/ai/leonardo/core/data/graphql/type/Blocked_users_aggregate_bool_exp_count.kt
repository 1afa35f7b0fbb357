package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * predicate has no default and must always be supplied; the other three may be omitted.
 */
data class Blocked_users_aggregate_bool_exp_count(
    val arguments: Optional<List<Blocked_users_select_column>?> = Absent,
    val distinct: Optional<Boolean> = Absent,
    val filter: Optional<Blocked_users_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
