package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so callers set only what they supply; a present null is a
 * separate value from Absent.
 */
data class Model_assets_insert_input(
  val createdAt: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val meshUrl: Optional<Any?> = Absent,
  val model_asset_texture_generations: Optional<Model_asset_texture_generation_arr_rel_insert_input?> = Absent,
  val name: Optional<Any?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Any?> = Absent,
  val thumbnailUrl: Optional<Any?> = Absent,
  val updatedAt: Optional<Any?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<Any?> = Absent,
)
