package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

/**
 * order by var_pop() on columns of table "model_asset_texture_images"
 */
data class Model_asset_texture_images_var_pop_order_by(
  val teamId: e0_2<Order_by?> = c0_2,
)
