/*
 * Input type for filtering Upscale_details on a covar_samp aggregate. It needs both a column pair
 * in arguments and a Float8 predicate, while distinct and filter stay Absent unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Upscale_details_aggregate_bool_exp_covar_samp(
    val arguments: Upscale_details_aggregate_bool_exp_covar_samp_arguments,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Upscale_details_bool_exp?> = c0_2,
    val predicate: Float8_comparison_exp,
)
