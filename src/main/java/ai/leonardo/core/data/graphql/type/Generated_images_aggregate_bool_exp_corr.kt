/*
 * Correlation aggregate filter, where arguments takes its own argument type instead of a single
 * column choice and predicate is a Float8 comparison.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generated_images_aggregate_bool_exp_corr(
  val arguments: Generated_images_aggregate_bool_exp_corr_arguments,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Generated_images_bool_exp> = c0_2,
  val predicate: Float8_comparison_exp,
)
