/*
 * Input value pairing a required arguments object and a Float8_comparison_exp predicate with
 * optional distinct and filter settings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * The Absent defaults leave distinct and filter out of the serialized input.
 */
data class Generated_image_category_aggregate_bool_exp_corr(
  val arguments: Generated_image_category_aggregate_bool_exp_corr_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_image_category_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
