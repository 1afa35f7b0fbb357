package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * order by sum() on columns of table "loras_categories"
 */
data class Loras_categories_sum_order_by(
  val categoryId: Optional<order_by> = Absent,
  val loraId: Optional<order_by> = Absent
)
