/*
 * Describes a covar_samp aggregate condition on generated images, whose float result is checked by
 * predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * arguments and predicate are required; distinct and filter default to Optional.Absent and can be
 * omitted.
 */
data class Generated_images_aggregate_bool_exp_covar_samp(
  val arguments: Generated_images_aggregate_bool_exp_covar_samp_arguments,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Generated_images_bool_exp?> = c0_2,
  val predicate: Float8_comparison_exp,
)
