package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Unlike the insert input, this has no team, user or model_asset_texture_generation field.
 */
data class Model_asset_texture_images_max_order_by(
  val createdAt: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val modelAssetGenerationId: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
  val type: e0_2<*> = c0_2.b,
  val updatedAt: e0_2<*> = c0_2.b,
  val url: e0_2<*> = c0_2.b,
  val userId: e0_2<*> = c0_2.b,
)
