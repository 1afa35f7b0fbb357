/*
 * Same shape as the avg input, except that arguments holds a pair of columns instead of one.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Both arguments and predicate must be supplied; the other two fields are optional.
 */
data class User_model_discount_aggregate_bool_exp_corr(
  val arguments: User_model_discount_aggregate_bool_exp_corr_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_model_discount_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp
)
