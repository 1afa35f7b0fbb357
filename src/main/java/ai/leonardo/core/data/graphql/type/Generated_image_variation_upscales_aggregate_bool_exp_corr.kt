package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Predicate takes a Float8 comparison; arguments and predicate have no default.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_corr(
  public val arguments: Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments,
  public val distinct: e0_2<Boolean?> = c0_2.b,
  public val filter: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2.b,
  public val predicate: Float8_comparison_exp,
)
