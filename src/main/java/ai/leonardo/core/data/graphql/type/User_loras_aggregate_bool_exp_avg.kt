package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * arguments and predicate have no default and are always required. distinct and filter default to
 * c0_2.
 */
data class User_loras_aggregate_bool_exp_avg(
  val arguments: User_loras_select_column_user_loras_aggregate_bool_exp_avg_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<User_loras_bool_exp?> = c0_2,
  val predicate: Float8_comparison_exp,
)
