/*
 * Carries one Order_by choice for each scalar feedback column, used as a sort input in GraphQL
 * queries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Only fields wrapped in Optional.Present reach the request, so any column left Absent takes no
 * part in the ordering.
 */
data class Generated_image_feedback_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val generatedImageId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val imageQuality: Optional<Order_by?> = Absent,
  val promptAdherence: Optional<Order_by?> = Absent,
  val rating: Optional<Order_by?> = Absent,
  val ratingType: Optional<Order_by?> = Absent,
  val styleAdherence: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
