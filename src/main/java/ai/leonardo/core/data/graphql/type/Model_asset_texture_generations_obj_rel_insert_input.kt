/*
 * Wraps one required texture-generation insert row for a nested insert, with an optional
 * on-conflict rule left Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_asset_texture_generations_obj_rel_insert_input(
    val data: Model_asset_texture_generations_insert_input,
    val on_conflict: Optional<Model_asset_texture_generations_on_conflict?> = Absent,
)
