package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Only predicate is required; other fields default to Absent, not null.
 */
data class Generation_alriren_aggregate_bool_exp_count(
    val arguments: Optional<List<Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_count_arguments_columns?>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generation_alriren_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
