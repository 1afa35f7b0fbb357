package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Has the same shape as the max variant: one column, a required predicate, and distinct and filter
 * left Absent unless supplied.
 */
data class User_model_discount_aggregate_bool_exp_min(
  val arguments: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_min_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_model_discount_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp
)
