/*
 * Describes an aggregate boolean condition whose arguments and predicate have no default and must
 * be supplied, while distinct and filter may stay Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_state_aggregate_bool_exp_bool_and(
    val arguments: User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<User_state_bool_exp?> = Absent,
    val predicate: Boolean_comparison_exp
)
