package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by stddev_samp() on columns of table "model_asset_texture_images"
 */
data class Model_asset_texture_images_stddev_samp_order_by(
  val teamId: e0_2<*> = c0_2.b,
)
