/*
 * Builds a count condition in which predicate must be given, while arguments, distinct and filter
 * default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generation_prompt_segment_aggregate_bool_exp_count(
    val arguments: Optional<*> = Absent,
    val distinct: Optional<*> = Absent,
    val filter: Optional<*> = Absent,
    val predicate: Int_comparison_exp,
)
