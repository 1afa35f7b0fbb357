/*
 * Builds a count condition in which predicate must be given, while arguments, distinct and filter
 * default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_prompt_segment_aggregate_bool_exp_count(
    val arguments: Optional<List<Generation_prompt_segment_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generation_prompt_segment_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
