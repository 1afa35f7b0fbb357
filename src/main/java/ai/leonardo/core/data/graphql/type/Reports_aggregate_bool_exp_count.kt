/*
 * Only predicate is required. arguments, distinct and filter default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Reports_aggregate_bool_exp_count(
    val arguments: Optional<List<Reports_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Reports_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
