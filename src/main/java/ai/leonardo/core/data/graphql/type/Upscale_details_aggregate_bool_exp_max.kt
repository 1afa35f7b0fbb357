package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Input type for filtering on a max aggregate of one column, given as arguments and checked by a
 * required Float8 predicate. The optional distinct and filter fields are omitted while Absent.
 */
data class Upscale_details_aggregate_bool_exp_max(
    val arguments: Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Upscale_details_bool_exp?> = c0_2,
    val predicate: Float8_comparison_exp,
)
