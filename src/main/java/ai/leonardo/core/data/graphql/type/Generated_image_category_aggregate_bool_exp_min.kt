/*
 * Combines a required column selection and predicate with optional distinct and filter values in
 * one immutable input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent by default, distinct and filter are left out entirely unless a caller wraps a value, even
 * null, in Optional.
 */
data class Generated_image_category_aggregate_bool_exp_min(
  val arguments: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_min_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_image_category_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
