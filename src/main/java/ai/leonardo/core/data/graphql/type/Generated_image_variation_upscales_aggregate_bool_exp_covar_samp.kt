package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * arguments and predicate are required; distinct and filter default to Absent.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_covar_samp(
    val arguments: Generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
    val predicate: Float8_comparison_exp,
)
