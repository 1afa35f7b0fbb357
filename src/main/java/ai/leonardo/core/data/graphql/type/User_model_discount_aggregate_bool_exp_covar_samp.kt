/*
 * Holds a filter input that compares an aggregate taken over a pair of columns with a float8
 * predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only arguments and predicate must be supplied; distinct and filter default to Absent, so they
 * are left out of the input unless set.
 */
data class User_model_discount_aggregate_bool_exp_covar_samp(
  val arguments: User_model_discount_aggregate_bool_exp_covar_samp_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_model_discount_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp
)
