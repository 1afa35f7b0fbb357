/*
 * Input for a bool_or aggregate condition: arguments and predicate must be given, while distinct
 * and filter default to Optional.Absent, which Apollo leaves out of the sent input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Model_asset_texture_generations_aggregate_bool_exp_bool_or(
    val arguments: Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns,
    val distinct: e0_2<Boolean?> = c0_2,
    val filter: e0_2<Model_asset_texture_generations_bool_exp?> = c0_2,
    val predicate: Boolean_comparison_exp,
)
