package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Takes one column rather than an X/Y pair; arguments and predicate are required.
 */
data class User_loras_aggregate_bool_exp_max(
    val arguments: User_loras_select_column_user_loras_aggregate_bool_exp_max_arguments_columns,
    val distinct: e0_2<Boolean?> = c0_2.b,
    val filter: e0_2<User_loras_bool_exp?> = c0_2.b,
    val predicate: Float8_comparison_exp,
)
