/*
 * Carries texture image rows for a nested relationship insert; conflict handling stays Absent
 * unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_asset_texture_images_arr_rel_insert_input(
  val data: List<Model_asset_texture_images_insert_input>,
  val on_conflict: Optional<Model_asset_texture_images_on_conflict?> = Absent,
)
