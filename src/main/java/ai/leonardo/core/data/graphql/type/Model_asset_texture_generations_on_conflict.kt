/*
 * Pairs the required constraint to match on insert with optional update columns and an optional
 * filter, both Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * An Absent update_columns is left out of the request, which differs from passing an empty list.
 */
data class Model_asset_texture_generations_on_conflict(
    val constraint: Model_asset_texture_generations_constraint,
    val update_columns: Optional<List<Model_asset_texture_generations_update_column>> = Absent,
    val where: Optional<Model_asset_texture_generations_bool_exp?> = Absent,
)
