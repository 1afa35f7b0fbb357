/*
 * Input value for a correlation aggregate whose result is compared with a float8 predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Upscale_details_aggregate_bool_exp_corr(
  val arguments: Upscale_details_aggregate_bool_exp_corr_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Upscale_details_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp
)
