package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by stddev() on columns of table "model_asset_texture_images"
 */
data class Model_asset_texture_images_stddev_order_by(
  val teamId: e0_2<*> = c0_2.b,
)
