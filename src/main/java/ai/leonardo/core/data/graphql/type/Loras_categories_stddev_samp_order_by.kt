package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by stddev_samp() on columns of table "loras_categories"
 */
data class Loras_categories_stddev_samp_order_by(
  val categoryId: Optional<Order_by?> = Absent,
  val loraId: Optional<Order_by?> = Absent
)
