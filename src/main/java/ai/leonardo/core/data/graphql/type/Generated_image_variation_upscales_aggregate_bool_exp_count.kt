package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Arguments is a defaulted column list here; only predicate must be given.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_count(
  public val arguments: Optional<List<Generated_image_variation_upscales_select_column>?> = Absent,
  public val distinct: Optional<Boolean?> = Absent,
  public val filter: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
  public val predicate: Int_comparison_exp,
)
