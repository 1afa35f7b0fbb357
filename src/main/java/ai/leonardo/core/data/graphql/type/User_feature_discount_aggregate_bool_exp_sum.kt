package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Predicate takes a Float8 comparison; distinct and filter default to c0_2.b when omitted.
 */
data class User_feature_discount_aggregate_bool_exp_sum(
	val arguments: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_sum_arguments_columns,
	val distinct: e0_2<Boolean?> = c0_2.b,
	val filter: e0_2<User_feature_discount_bool_exp?> = c0_2.b,
	val predicate: Float8_comparison_exp,
)
