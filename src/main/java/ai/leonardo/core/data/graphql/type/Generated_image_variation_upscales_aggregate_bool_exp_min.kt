/*
 * Describes one GraphQL input object: a column selection and a required Float8_comparison_exp
 * predicate, with optional distinct and filter settings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent leaves a field out of the request entirely, while Present(null) sends an explicit null,
 * so the two are not interchangeable.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_min(
    val arguments: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_min_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
    val predicate: Float8_comparison_exp,
)
