/*
 * Groups aggregate conditions on texture generations: bool_and, bool_or and count, each its own
 * nested input type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Any mix of the three may be set; unset ones stay Absent.
 */
data class Model_asset_texture_generations_aggregate_bool_exp(
    val bool_and: Optional<Model_asset_texture_generations_aggregate_bool_exp_bool_and?> = Absent,
    val bool_or: Optional<Model_asset_texture_generations_aggregate_bool_exp_bool_or?> = Absent,
    val count: Optional<Model_asset_texture_generations_aggregate_bool_exp_count?> = Absent
)
