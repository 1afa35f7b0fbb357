/*
 * Input value pairing a corr_arguments column pair with a Float8_comparison_exp predicate, plus an
 * optional distinct flag and filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_loras_aggregate_bool_exp_corr(
  val arguments: User_loras_aggregate_bool_exp_corr_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_loras_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
