package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * arguments and predicate have no default and are always required. distinct and filter default to
 * Absent.
 */
data class User_loras_aggregate_bool_exp_avg(
  val arguments: User_loras_select_column_user_loras_aggregate_bool_exp_avg_arguments_columns,
  val distinct: Optional<Any> = Absent,
  val filter: Optional<Any> = Absent,
  val predicate: Float8_comparison_exp,
)
