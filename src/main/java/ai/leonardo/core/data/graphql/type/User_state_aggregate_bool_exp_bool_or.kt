/*
 * Describes a bool_or aggregate condition over user_state rows for a GraphQL input object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * arguments and predicate must be supplied; distinct and filter default to Absent, so they are
 * left out of the request.
 */
data class User_state_aggregate_bool_exp_bool_or(
  val arguments: User_state_select_column_user_state_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<User_state_bool_exp?> = c0_2,
  val predicate: Boolean_comparison_exp
)
