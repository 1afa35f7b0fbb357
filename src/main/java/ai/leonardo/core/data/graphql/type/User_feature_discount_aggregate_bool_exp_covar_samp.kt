/*
 * Input for a covar_samp aggregate condition; the column pair in arguments and the Float8
 * predicate are required, while distinct and filter stay Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_feature_discount_aggregate_bool_exp_covar_samp(
  val arguments: User_feature_discount_aggregate_bool_exp_covar_samp_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_feature_discount_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
