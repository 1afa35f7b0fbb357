package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Ordering by max() on the dataset columns.
 */
data class Datasets_max_order_by(
  val createdAt: Optional<Datasets_order_by> = Absent,
  val description: Optional<Datasets_order_by> = Absent,
  val id: Optional<Datasets_order_by> = Absent,
  val name: Optional<Datasets_order_by> = Absent,
  val teamId: Optional<Datasets_order_by> = Absent,
  val updatedAt: Optional<Datasets_order_by> = Absent,
  val userId: Optional<Datasets_order_by> = Absent,
)
