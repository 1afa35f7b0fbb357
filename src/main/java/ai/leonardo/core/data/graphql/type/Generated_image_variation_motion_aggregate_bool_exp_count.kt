package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike the bool_or variant, arguments is optional here; only the Int predicate is required.
 */
data class Generated_image_variation_motion_aggregate_bool_exp_count(
	val arguments: Optional<List<Generated_image_variation_motion_select_column>?> = Absent,
	val distinct: Optional<Boolean?> = Absent,
	val filter: Optional<Generated_image_variation_motion_bool_exp?> = Absent,
	val predicate: Int_comparison_exp
)
