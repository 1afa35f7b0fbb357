package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate is required; arguments, distinct and filter default to Absent.
 */
data class Upscale_details_aggregate_bool_exp_count(
    val arguments: Optional<List<Upscale_details_select_column>?> = Absent,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Upscale_details_bool_exp?> = Absent,
    val predicate: Int_comparison_exp,
)
