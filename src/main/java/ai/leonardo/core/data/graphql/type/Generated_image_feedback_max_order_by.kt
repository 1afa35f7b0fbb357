package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * All fields default to Absent; generatedImageId, id, updatedAt and userId take Any? rather than
 * Order_by.
 */
data class Generated_image_feedback_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val generatedImageId: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val imageQuality: Optional<Order_by?> = Absent,
  val promptAdherence: Optional<Order_by?> = Absent,
  val rating: Optional<Order_by?> = Absent,
  val ratingType: Optional<Order_by?> = Absent,
  val styleAdherence: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Any?> = Absent,
  val userId: Optional<Any?> = Absent,
)
