package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only arguments and predicate must be passed; distinct and filter default to c0_2.b.
 */
data class User_feature_discount_aggregate_bool_exp_var_samp(
    val arguments: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_var_samp_arguments_columns,
    val distinct: e0_2<Any?> = c0_2.b,
    val filter: e0_2<Any?> = c0_2.b,
    val predicate: Float8_comparison_exp,
)
