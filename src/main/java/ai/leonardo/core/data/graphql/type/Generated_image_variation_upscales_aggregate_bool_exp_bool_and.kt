/*
 * Defines the input for a bool_and aggregate condition, which tests the selected columns with a
 * Boolean comparison.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * An upscales filter in filter narrows the rows being aggregated, and distinct is sent only when
 * it is wrapped as present.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_bool_and(
  val arguments:
      Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
