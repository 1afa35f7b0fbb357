/*
 * Input object for a count aggregate filter, with an Int_comparison_exp as its predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * predicate is the only required field; the list of columns, distinct and filter default to
 * Absent.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp_count(
	val arguments: Optional<List<Generated_image_variation_unzoom_select_column>?> = Absent,
	val distinct: Optional<Boolean?> = Absent,
	val filter: Optional<Generated_image_variation_unzoom_bool_exp?> = Absent,
	val predicate: Int_comparison_exp
)
