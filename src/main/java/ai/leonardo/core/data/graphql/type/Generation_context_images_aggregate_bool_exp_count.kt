/*
 * Input for filtering generation_context_images by a row count.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only predicate has no default and must be given; arguments, distinct and filter are omitted
 * unless set.
 */
data class Generation_context_images_aggregate_bool_exp_count(
    val arguments: Optional<List<Generation_context_images_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generation_context_images_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
