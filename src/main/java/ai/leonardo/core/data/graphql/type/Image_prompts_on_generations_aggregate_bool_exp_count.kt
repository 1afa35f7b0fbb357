/*
 * Describes a count-based condition as a GraphQL input object, in which only predicate must be
 * given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Fields left Absent are not set, unlike fields given as Optional.Present(null).
 */
data class Image_prompts_on_generations_aggregate_bool_exp_count(
    val arguments: Optional<List<Image_prompts_on_generations_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Image_prompts_on_generations_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
