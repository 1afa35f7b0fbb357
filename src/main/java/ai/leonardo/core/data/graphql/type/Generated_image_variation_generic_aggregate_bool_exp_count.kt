package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * predicate is the one required field; the other three default to Absent.
 */
data class Generated_image_variation_generic_aggregate_bool_exp_count
constructor(
    val arguments: Optional<List<Generated_image_variation_generic_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Generated_image_variation_generic_bool_exp?> = Absent,
    val predicate: Int_comparison_exp
)
