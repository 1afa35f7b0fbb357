package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by max() on columns of table "generation_context_images"
 */
data class Generation_context_images_max_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val endGeneratedImageId: e0_2<Order_by?> = c0_2,
  val endImageId: e0_2<Order_by?> = c0_2,
  val generationContextImageType: e0_2<Order_by?> = c0_2,
  val generationId: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val initGeneratedImageId: e0_2<Order_by?> = c0_2,
  val initImageId: e0_2<Order_by?> = c0_2,
  val initImageType: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
)
