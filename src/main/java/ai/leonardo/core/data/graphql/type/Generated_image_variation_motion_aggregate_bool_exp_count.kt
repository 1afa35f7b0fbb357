/*
 * Holds an input value with an Int_comparison_exp predicate and optional column list, distinct and
 * filter settings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Here arguments is an optional list defaulting to c0_2, so predicate is the only field callers
 * must supply.
 */
data class Generated_image_variation_motion_aggregate_bool_exp_count(
	val arguments: e0_2<List<Generated_image_variation_motion_select_column>?> = c0_2,
	val distinct: e0_2<Boolean?> = c0_2,
	val filter: e0_2<Generated_image_variation_motion_bool_exp?> = c0_2,
	val predicate: Int_comparison_exp
)
