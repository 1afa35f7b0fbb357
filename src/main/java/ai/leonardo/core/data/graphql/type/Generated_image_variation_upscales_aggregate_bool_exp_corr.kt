package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Predicate takes a Float8 comparison; arguments and predicate have no default.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_corr(
  public val arguments: Generated_image_variation_upscales_aggregate_bool_exp_corr_arguments,
  public val distinct: Optional<Boolean?> = Absent,
  public val filter: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
  public val predicate: Float8_comparison_exp,
)
