/*
 * Holds a bool_or aggregate condition; arguments and predicate must be passed in, while distinct
 * and filter stay Absent unless set, even to null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_details_aggregate_bool_exp_bool_or(
    val arguments: User_details_select_column_user_details_aggregate_bool_exp_bool_or_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<User_details_bool_exp?> = Absent,
    val predicate: Boolean_comparison_exp
)
