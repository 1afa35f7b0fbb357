/*
 * Same shape as the bool_and input, except that its arguments field takes the bool_or column type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent fields are omitted when sent.
 */
data class User_loras_aggregate_bool_exp_bool_or(
  val arguments: User_loras_select_column_user_loras_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_loras_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
