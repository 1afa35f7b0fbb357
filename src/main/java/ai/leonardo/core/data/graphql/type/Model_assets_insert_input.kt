/*
 * Holds the input for one record to insert; every field defaults to Absent, so callers set only
 * the fields they need.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent fields are left out of the sent input, whereas Optional.Present(null) sends an explicit
 * null.
 */
data class Model_assets_insert_input(
  val createdAt: Optional<String?> = Absent,
  val id: Optional<String?> = Absent,
  val meshUrl: Optional<String?> = Absent,
  val model_asset_texture_generations: Optional<Model_asset_texture_generations_arr_rel_insert_input?> = Absent,
  val name: Optional<String?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val thumbnailUrl: Optional<String?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
)
