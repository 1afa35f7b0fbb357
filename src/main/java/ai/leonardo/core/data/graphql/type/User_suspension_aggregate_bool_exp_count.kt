package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * predicate has no default and must be given; the other fields may stay Absent.
 */
data class User_suspension_aggregate_bool_exp_count (
    val arguments: Optional<*> = Absent,
    val distinct: Optional<*> = Absent,
    val filter: Optional<*> = Absent,
    val predicate: Int_comparison_exp,
)
