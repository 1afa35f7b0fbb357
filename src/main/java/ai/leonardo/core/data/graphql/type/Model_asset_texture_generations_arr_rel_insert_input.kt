/*
 * Carries texture generation rows to insert through a relationship, with an optional on_conflict
 * rule that stays Absent unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_asset_texture_generations_arr_rel_insert_input(
    val data : List<Model_asset_texture_generations_insert_input>,
    val on_conflict : Optional<Model_asset_texture_generations_on_conflict?> = Absent
)
