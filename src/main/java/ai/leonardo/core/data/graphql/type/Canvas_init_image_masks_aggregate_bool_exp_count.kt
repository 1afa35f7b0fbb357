/*
 * Describes a count condition: predicate is required and is matched against the count, while
 * arguments, distinct and filter are optional and stay Absent unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_init_image_masks_aggregate_bool_exp_count (
    val arguments: Optional<List<Canvas_init_image_masks_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Canvas_init_image_masks_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
