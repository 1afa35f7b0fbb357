package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike the count form, arguments has no default here, and predicate compares Float8 values.
 */
data class Generated_images_aggregate_bool_exp_covar_samp(
  val arguments: Generated_images_aggregate_bool_exp_covar_samp_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_images_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
