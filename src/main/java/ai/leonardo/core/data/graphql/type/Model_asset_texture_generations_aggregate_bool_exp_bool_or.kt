package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Differs from the bool_and type only in its arguments column type.
 */
data class Model_asset_texture_generations_aggregate_bool_exp_bool_or(
    val arguments: Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns,
    val distinct: e0_2 = c0_2.b,
    val filter: e0_2 = c0_2.b,
    val predicate: Boolean_comparison_exp,
)
