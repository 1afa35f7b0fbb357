package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Six columns only: no relation fields or isPositive; each defaults to Absent.
 */
data class Generation_feedback_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val feedbackType: Optional<Order_by?> = Absent,
  val generationId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
