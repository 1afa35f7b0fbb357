/*
 * Describes a count-based filter in which predicate must always be supplied, while arguments,
 * distinct and filter default to Absent and may be left out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generated_image_variation_generic_aggregate_bool_exp_count
constructor(
    val arguments: e0_2<List<Generated_image_variation_generic_select_column>?> = c0_2,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Generated_image_variation_generic_bool_exp?> = c0_2,
    val predicate: Int_comparison_exp
)
