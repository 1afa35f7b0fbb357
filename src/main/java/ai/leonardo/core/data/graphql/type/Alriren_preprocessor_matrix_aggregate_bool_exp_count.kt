package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Only predicate has no default and must always be given; the other three fields start as Absent.
 */
data class Alriren_preprocessor_matrix_aggregate_bool_exp_count(
    val arguments: Optional<*> = Absent,
    val distinct: Optional<*> = Absent,
    val filter: Optional<*> = Absent,
    val predicate: Int_comparison_exp,
)
