/*
 * Describes a max aggregate condition. Its arguments field names one column instead of an X/Y
 * pair. It requires a Float8_comparison_exp predicate, and distinct and filter stay Absent unless
 * given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generated_image_variation_upscales_aggregate_bool_exp_max(
    val arguments: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_max_arguments_columns,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2,
    val predicate: Float8_comparison_exp,
)
