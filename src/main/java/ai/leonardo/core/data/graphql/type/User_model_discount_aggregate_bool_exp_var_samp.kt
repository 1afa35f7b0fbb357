package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The predicate compares via Float8_comparison_exp; distinct and filter may be omitted.
 */
data class User_model_discount_aggregate_bool_exp_var_samp(
	val arguments: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_var_samp_arguments_columns,
	val distinct: Optional<Boolean?> = Absent,
	val filter: Optional<User_model_discount_bool_exp?> = Absent,
	val predicate: Float8_comparison_exp
)
