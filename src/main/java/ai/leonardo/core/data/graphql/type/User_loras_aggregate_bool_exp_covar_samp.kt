package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Unlike the count form, arguments and predicate are both required here.
 */
data class User_loras_aggregate_bool_exp_covar_samp(
    val arguments: User_loras_aggregate_bool_exp_covar_samp_arguments,
    val distinct: e0_2<Boolean?> = c0_2.b,
    val filter: e0_2<User_loras_bool_exp?> = c0_2.b,
    val predicate: Float8_comparison_exp,
)
