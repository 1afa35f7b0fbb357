/*
 * Input object for a corr aggregate filter; arguments is a nested X/Y object instead of a single
 * column value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * arguments and predicate are required, while distinct and filter stay Absent unless set.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp_corr(
	val arguments: Generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments,
	val distinct: Optional<Boolean?> = Absent,
	val filter: Optional<Generated_image_variation_unzoom_bool_exp?> = Absent,
	val predicate: Float8_comparison_exp
)
