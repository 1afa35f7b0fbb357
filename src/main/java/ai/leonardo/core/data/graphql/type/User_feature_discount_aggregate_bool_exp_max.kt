package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only arguments and predicate must be supplied; distinct and filter default to Absent.
 */
data class User_feature_discount_aggregate_bool_exp_max(
	val arguments: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_max_arguments_columns,
	val distinct: Optional<Boolean?> = Absent,
	val filter: Optional<User_feature_discount_bool_exp?> = Absent,
	val predicate: Float8_comparison_exp,
)
