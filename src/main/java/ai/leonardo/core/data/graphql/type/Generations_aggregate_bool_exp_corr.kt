package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * predicate takes a Float8_comparison_exp and, like arguments, has no default.
 */
data class Generations_aggregate_bool_exp_corr(
  val arguments: Generations_aggregate_bool_exp_corr_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generations_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
