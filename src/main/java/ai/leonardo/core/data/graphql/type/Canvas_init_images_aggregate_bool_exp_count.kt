package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * predicate is required; arguments, distinct and filter default to Absent.
 */
data class Canvas_init_images_aggregate_bool_exp_count (
    val arguments: Optional<List<Canvas_init_images_select_column>?> = Absent,

    val distinct: Optional<Boolean?> = Absent,

    val filter: Optional<Canvas_init_images_bool_exp?> = Absent,

    val predicate: Int_comparison_exp
)
