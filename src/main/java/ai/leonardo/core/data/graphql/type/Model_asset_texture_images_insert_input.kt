package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers name only the fields they set.
 */
data class Model_asset_texture_images_insert_input(
  val createdAt: e0_2<String?> = c0_2,
  val id: e0_2<String?> = c0_2,
  val modelAssetGenerationId: e0_2<String?> = c0_2,
  val model_asset_texture_generation: e0_2<Model_asset_texture_generations_obj_rel_insert_input?> = c0_2,
  val team: e0_2<Teams_obj_rel_insert_input?> = c0_2,
  val teamId: e0_2<Double?> = c0_2,
  val type: e0_2<Any?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val url: e0_2<String?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userId: e0_2<String?> = c0_2,
)
