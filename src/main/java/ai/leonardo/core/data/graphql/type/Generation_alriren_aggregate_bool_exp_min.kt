package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only arguments and predicate must be given; distinct and filter default to Absent.
 */
data class Generation_alriren_aggregate_bool_exp_min(
	val arguments: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_min_arguments_columns,
	val distinct: Optional<Boolean?> = Absent,
	val filter: Optional<Generation_alriren_bool_exp?> = Absent,
	val predicate: Float8_comparison_exp
)
