/*
 * Input object with one optional Order_by value per column; any field left Absent is left out when
 * Apollo serializes the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Optional<Order_by?> separates Absent, which omits the field, from Present(null), which sends an
 * explicit null.
 */
data class Generation_context_images_min_order_by(
  val createdAt: Optional<Order_by?> = Optional.Absent,
  val endGeneratedImageId: Optional<Order_by?> = Optional.Absent,
  val endImageId: Optional<Order_by?> = Optional.Absent,
  val generationContextImageType: Optional<Order_by?> = Optional.Absent,
  val generationId: Optional<Order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val initGeneratedImageId: Optional<Order_by?> = Optional.Absent,
  val initImageId: Optional<Order_by?> = Optional.Absent,
  val initImageType: Optional<Order_by?> = Optional.Absent,
  val updatedAt: Optional<Order_by?> = Optional.Absent,
)
