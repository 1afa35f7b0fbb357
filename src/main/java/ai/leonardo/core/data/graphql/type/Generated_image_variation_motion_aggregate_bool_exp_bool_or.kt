package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * arguments and predicate have no default, so every construction must supply both; distinct and
 * filter may be omitted.
 */
data class Generated_image_variation_motion_aggregate_bool_exp_bool_or(
	val arguments: Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_or_arguments_columns,
	val distinct: Optional<Boolean?> = Absent,
	val filter: Optional<Generated_image_variation_motion_bool_exp?> = Absent,
	val predicate: Boolean_comparison_exp
)
