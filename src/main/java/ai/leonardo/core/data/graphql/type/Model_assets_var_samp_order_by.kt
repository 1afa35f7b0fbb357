package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by var_samp() on columns of table "model_assets"
 */
data class Model_assets_var_samp_order_by(
  val teamId: e0_2<Order_by?> = c0_2.b,
)
