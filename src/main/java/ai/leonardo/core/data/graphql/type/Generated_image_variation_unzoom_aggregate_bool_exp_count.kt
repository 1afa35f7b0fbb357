package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Arguments may be left Absent here, and predicate compares integers, not Float8.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp_count(
	val arguments: Optional<Any> = Absent,
	val distinct: Optional<Any> = Absent,
	val filter: Optional<Any> = Absent,
	val predicate: Int_comparison_exp
)
