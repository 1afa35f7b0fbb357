/*
 * Same shape as the corr input: a required arguments object and Float8_comparison_exp predicate,
 * with distinct and filter optional and Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_category_aggregate_bool_exp_covar_samp(
  val arguments: Generated_image_category_aggregate_bool_exp_covar_samp_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_image_category_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
