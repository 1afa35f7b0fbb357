package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Unlike avg, arguments here wraps two columns, X and Y.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp_corr(
	val arguments: Generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments,
	val distinct: Optional<Any> = Absent,
	val filter: Optional<Any> = Absent,
	val predicate: Float8_comparison_exp
)
