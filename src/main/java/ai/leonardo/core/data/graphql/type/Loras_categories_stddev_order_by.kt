package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev() on columns of table "loras_categories"
 */
data class Loras_categories_stddev_order_by(
  val categoryId: Optional<Order_by?> = Absent,
  val loraId: Optional<Order_by?> = Absent
)
