package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Unlike the count form, arguments has no default here, and predicate compares Float8 values.
 */
data class Generated_images_aggregate_bool_exp_covar_samp(
  val arguments: Generated_images_aggregate_bool_exp_covar_samp_arguments,
  val distinct: e0_2<Boolean?> = c0_2.b,
  val filter: e0_2<Generated_images_bool_exp?> = c0_2.b,
  val predicate: Float8_comparison_exp,
)
