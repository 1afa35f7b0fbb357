package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each of the ten columns takes an e0_2-wrapped Order_by?; unnamed arguments keep the c0_2.b
 * default.
 */
data class Canvas_temp_images_max_order_by(
  val createdAt: e0_2<Order_by?> = c0_2.b,
  val id: e0_2<Order_by?> = c0_2.b,
  val initImageId: e0_2<Order_by?> = c0_2.b,
  val maskImageId: e0_2<Order_by?> = c0_2.b,
  val prompt: e0_2<Order_by?> = c0_2.b,
  val seed: e0_2<Order_by?> = c0_2.b,
  val status: e0_2<Order_by?> = c0_2.b,
  val updatedAt: e0_2<Order_by?> = c0_2.b,
  val urls: e0_2<Order_by?> = c0_2.b,
  val userId: e0_2<Order_by?> = c0_2.b,
)
