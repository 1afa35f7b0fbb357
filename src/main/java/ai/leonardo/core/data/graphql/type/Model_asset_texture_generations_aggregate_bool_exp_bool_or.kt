package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Differs from the bool_and type only in its arguments column type.
 */
data class Model_asset_texture_generations_aggregate_bool_exp_bool_or(
    val arguments: Model_asset_texture_generations_select_column_model_asset_texture_generations_aggregate_bool_exp_bool_or_arguments_columns,
    val distinct: Optional<Boolean?> = Absent,
    val filter: Optional<Model_asset_texture_generations_bool_exp?> = Absent,
    val predicate: Boolean_comparison_exp,
)
