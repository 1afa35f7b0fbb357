/*
 * Models a min-aggregate condition: a column argument checked by a Float8 comparison.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * distinct and filter default to c0_2, so they stay absent unless set.
 */
data class User_feature_discount_aggregate_bool_exp_min(
	val arguments: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns,
	val distinct: e0_2<Boolean?> = c0_2,
	val filter: e0_2<User_feature_discount_bool_exp?> = c0_2,
	val predicate: Float8_comparison_exp,
)
