package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike count, arguments has no default and holds an X and Y column pair.
 */
data class Upscale_details_aggregate_bool_exp_covar_samp(
    val arguments: Upscale_details_aggregate_bool_exp_covar_samp_arguments,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Upscale_details_bool_exp?> = Absent,
    val predicate: Float8_comparison_exp,
)
