/*
 * Holds an input value that pairs a required column choice and Boolean_comparison_exp predicate
 * with optional distinct and filter settings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Callers must pass arguments and predicate; distinct and filter stay c0_2 unless set explicitly.
 */
data class Generated_image_variation_motion_aggregate_bool_exp_bool_or(
	val arguments: Generated_image_variation_motion_select_column_generated_image_variation_motion_aggregate_bool_exp_bool_or_arguments_columns,
	val distinct: e0_2<Boolean?> = c0_2,
	val filter: e0_2<Generated_image_variation_motion_bool_exp?> = c0_2,
	val predicate: Boolean_comparison_exp
)
