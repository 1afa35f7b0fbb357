package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * on_conflict condition type for table "model_asset_texture_images"
 */
data class Model_asset_texture_images_on_conflict(
  val constraint: Model_asset_texture_images_constraint,
  val update_columns: e0_2<*> = c0_2.b,
  val where: e0_2<*> = c0_2.b,
)
