/*
 * Bundles the corr aggregate's arguments and Float8_comparison_exp predicate with optional
 * distinct and filter members into one value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Omitting distinct or filter leaves them at c0_2, while arguments and predicate must always be
 * supplied.
 */
data class Generations_aggregate_bool_exp_corr(
  val arguments: Generations_aggregate_bool_exp_corr_arguments,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Generations_bool_exp?> = c0_2,
  val predicate: Float8_comparison_exp,
)
