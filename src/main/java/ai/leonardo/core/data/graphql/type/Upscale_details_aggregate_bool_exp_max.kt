package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Takes a single required column, and its predicate compares Float8 rather than Int.
 */
data class Upscale_details_aggregate_bool_exp_max(
    val arguments: Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Upscale_details_bool_exp?> = Absent,
    val predicate: Float8_comparison_exp,
)
