package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers name only the fields they set.
 */
data class Model_asset_texture_images_insert_input(
  val createdAt: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val modelAssetGenerationId: e0_2<*> = c0_2.b,
  val model_asset_texture_generation: e0_2<*> = c0_2.b,
  val team: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
  val type: e0_2<*> = c0_2.b,
  val updatedAt: e0_2<*> = c0_2.b,
  val url: e0_2<*> = c0_2.b,
  val user: e0_2<*> = c0_2.b,
  val userId: e0_2<*> = c0_2.b,
)
