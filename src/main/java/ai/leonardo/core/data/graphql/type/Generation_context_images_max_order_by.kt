package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by max() on columns of table "generation_context_images"
 */
data class Generation_context_images_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val endGeneratedImageId: Optional<Order_by?> = Absent,
  val endImageId: Optional<Order_by?> = Absent,
  val generationContextImageType: Optional<Order_by?> = Absent,
  val generationId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val initGeneratedImageId: Optional<Order_by?> = Absent,
  val initImageId: Optional<Order_by?> = Absent,
  val initImageType: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
)
