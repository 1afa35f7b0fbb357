/*
 * Bundles a required column selection and predicate with two optional settings into one immutable
 * input value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Left as Absent, distinct and filter are omitted from the input, which differs from passing
 * Optional.present(null).
 */
data class Generated_image_category_aggregate_bool_exp_max(
  val arguments: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_max_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_image_category_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
