/*
 * Carries one sum aggregate condition: the column set, a Float8_comparison_exp predicate, and
 * optional distinct and filter settings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * arguments and predicate have no defaults, so every instance must supply both.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp_sum(
    val arguments: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_sum_arguments_columns
    ,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generated_image_variation_unzoom_bool_exp?> =
        Absent,
    val predicate: Float8_comparison_exp
    ,
)
