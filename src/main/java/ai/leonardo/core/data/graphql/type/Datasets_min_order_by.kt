package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Ordering by min() on the dataset columns.
 */
data class Datasets_min_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val description: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val name: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
