/*
 * Input for a count aggregate condition, whose result is tested by an Int_comparison_exp
 * predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only predicate must be given; arguments, distinct and filter default to Absent, so they stay
 * unset unless passed.
 */
data class Generation_alriren_aggregate_bool_exp_count(
    val arguments: Optional<List<Generation_alriren_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generation_alriren_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
