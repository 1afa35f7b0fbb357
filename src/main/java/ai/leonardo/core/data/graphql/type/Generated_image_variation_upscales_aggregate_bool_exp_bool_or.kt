package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Arguments and predicate are required; distinct and filter take defaults when left out.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_bool_or(
  public val arguments: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_or_arguments_columns,
  public val distinct: Optional<Boolean?> = Absent,
  public val filter: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
  public val predicate: Boolean_comparison_exp,
)
