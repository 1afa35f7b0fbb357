/*
 * Describes a corr aggregate condition that takes its own arguments type; only distinct and filter
 * may be left Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class User_feature_discount_aggregate_bool_exp_corr(
  val arguments: User_feature_discount_aggregate_bool_exp_corr_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_feature_discount_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp
)
