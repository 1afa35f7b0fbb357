package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by stddev() on columns of table "loras_categories"
 */
data class Loras_categories_stddev_order_by(
  val categoryId: Optional<order_by?> = Absent,
  val loraId: Optional<order_by?> = Absent
)
