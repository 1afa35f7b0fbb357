package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by min() on columns of table "loras_categories"
 */
data class Loras_categories_min_order_by(
  val categoryId: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val loraId: Optional<Order_by?> = Absent
)
