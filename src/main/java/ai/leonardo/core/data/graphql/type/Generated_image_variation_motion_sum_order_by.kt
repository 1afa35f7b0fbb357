package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Order by sum() on the columns of the generated image variation motion table.
 */
data class Generated_image_variation_motion_sum_order_by(
  val apiDollarCost: e0_2<Order_by?> = c0_2.b,
  val id: e0_2<Order_by?> = c0_2.b,
  val mediaHeight: e0_2<Order_by?> = c0_2.b,
  val mediaWidth: e0_2<Order_by?> = c0_2.b,
  val tokenCost: e0_2<Order_by?> = c0_2.b
)
