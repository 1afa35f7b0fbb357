package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by avg() on columns of table "generation_context_images"
 */
data class Generation_context_images_avg_order_by(
  val id: Optional<Order_by?> = Absent,
)
