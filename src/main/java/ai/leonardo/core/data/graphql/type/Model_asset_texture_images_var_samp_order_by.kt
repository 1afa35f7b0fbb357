package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

/**
 * order by var_samp() on columns of table "model_asset_texture_images"
 */
data class Model_asset_texture_images_var_samp_order_by(
  val teamId: e0_2<Order_by?> = c0_2,
)
