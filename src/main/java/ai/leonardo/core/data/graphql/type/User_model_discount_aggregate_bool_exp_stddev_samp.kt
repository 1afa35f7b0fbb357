package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * arguments and predicate are required; distinct and filter default to Absent.
 */
data class User_model_discount_aggregate_bool_exp_stddev_samp(
	val arguments: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns,
	val distinct: Optional<Boolean?> = Absent,
	val filter: Optional<User_model_discount_bool_exp?> = Absent,
	val predicate: Float8_comparison_exp
)
