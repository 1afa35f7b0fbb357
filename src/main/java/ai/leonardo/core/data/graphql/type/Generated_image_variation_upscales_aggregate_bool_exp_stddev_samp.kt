/*
 * Has the same input shape as the min and sum variants; only the enum type of its arguments column
 * differs.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only distinct and filter default to Absent, so every construction must supply arguments and
 * predicate.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_stddev_samp(
    val arguments: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_stddev_samp_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
    val predicate: Float8_comparison_exp,
)
