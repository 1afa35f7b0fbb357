package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * order by min() on columns of table "loras_categories"
 */
data class Loras_categories_min_order_by(
  val categoryId: Optional<order_by> = Absent,
  val createdAt: Optional<order_by> = Absent,
  val loraId: Optional<order_by> = Absent
)
