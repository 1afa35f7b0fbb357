/*
 * Describes a count condition: columns to count, a distinct flag and a row filter narrow it, while
 * predicate has no default and must always be given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_presets_used_aggregate_bool_exp_count(
    val arguments: Optional<List<Generation_presets_used_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generation_presets_used_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
