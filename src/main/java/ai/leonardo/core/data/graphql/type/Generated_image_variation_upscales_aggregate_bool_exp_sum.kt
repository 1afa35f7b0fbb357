/*
 * Carries the same four fields as its siblings, typed with its own arguments column enum, to build
 * one GraphQL input value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * As a data class, equality and copy cover all four fields, so copy(filter = Optional.Present(x))
 * adds a filter to an existing instance.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_sum(
    val arguments: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_sum_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
    val predicate: Float8_comparison_exp,
)
