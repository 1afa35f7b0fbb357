package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Takes one column rather than an X/Y pair; arguments and predicate are required.
 */
data class User_loras_aggregate_bool_exp_max(
    val arguments: User_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<User_loras_bool_exp?> = Absent,
    val predicate: Float8_comparison_exp,
)
