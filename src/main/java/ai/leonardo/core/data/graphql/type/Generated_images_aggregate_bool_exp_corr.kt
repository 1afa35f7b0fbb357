package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Arguments uses its own corr type; predicate compares with Float8_comparison_exp.
 */
data class Generated_images_aggregate_bool_exp_corr(
  val arguments: Generated_images_aggregate_bool_exp_corr_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_images_bool_exp> = Absent,
  val predicate: Float8_comparison_exp,
)
