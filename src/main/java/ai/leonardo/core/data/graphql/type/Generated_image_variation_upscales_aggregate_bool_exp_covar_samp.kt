package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * arguments and predicate are required; distinct and filter default to c0_2.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_covar_samp(
    val arguments: Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2,
    val predicate: Float8_comparison_exp,
)
