package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers name only the fields they set.
 */
data class Model_asset_texture_images_insert_input(
  val createdAt: Optional<String?> = Absent,
  val id: Optional<String?> = Absent,
  val modelAssetGenerationId: Optional<String?> = Absent,
  val model_asset_texture_generation: Optional<Model_asset_texture_generations_obj_rel_insert_input?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val type: Optional<Any?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val url: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
)
