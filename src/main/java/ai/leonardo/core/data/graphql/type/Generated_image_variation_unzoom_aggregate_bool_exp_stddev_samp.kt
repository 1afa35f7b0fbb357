/*
 * Carries one stddev_samp aggregate condition, with columns, a Float8_comparison_exp predicate and
 * optional modifiers, shaped like the min and sum variants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Optional<Boolean?> lets distinct be sent as an explicit null, which differs from Absent.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp(
    val arguments: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_stddev_samp_arguments_columns
    ,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generated_image_variation_unzoom_bool_exp?> =
        Absent,
    val predicate: Float8_comparison_exp
    ,
)
