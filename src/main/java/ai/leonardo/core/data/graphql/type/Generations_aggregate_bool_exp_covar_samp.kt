/*
 * Input for an aggregate filter whose required arguments name two columns, with its result tested
 * by a Float8 predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generations_aggregate_bool_exp_covar_samp(
  val arguments: Generations_aggregate_bool_exp_covar_samp_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generations_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
