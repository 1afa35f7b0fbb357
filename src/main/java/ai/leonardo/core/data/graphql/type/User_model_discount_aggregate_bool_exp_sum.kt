/*
 * Holds a sum aggregate condition: the arguments columns and Float8 predicate must be given, while
 * distinct and filter stay Optional.Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_model_discount_aggregate_bool_exp_sum(
	val arguments: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_sum_arguments_columns,
	val distinct: e0_2<Boolean?> = c0_2,
	val filter: e0_2<User_model_discount_bool_exp?> = c0_2,
	val predicate: Float8_comparison_exp
)
