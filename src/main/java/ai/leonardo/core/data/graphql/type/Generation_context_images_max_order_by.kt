package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by max() on columns of table "generation_context_images"
 */
data class Generation_context_images_max_order_by(
  val createdAt: e0_2<Order_by?> = c0_2.b,
  val endGeneratedImageId: e0_2<Order_by?> = c0_2.b,
  val endImageId: e0_2<Order_by?> = c0_2.b,
  val generationContextImageType: e0_2<Order_by?> = c0_2.b,
  val generationId: e0_2<Order_by?> = c0_2.b,
  val id: e0_2<Order_by?> = c0_2.b,
  val initGeneratedImageId: e0_2<Order_by?> = c0_2.b,
  val initImageId: e0_2<Order_by?> = c0_2.b,
  val initImageType: e0_2<Order_by?> = c0_2.b,
  val updatedAt: e0_2<Order_by?> = c0_2.b,
)
