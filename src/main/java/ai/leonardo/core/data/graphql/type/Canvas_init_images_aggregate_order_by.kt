package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by aggregate values of table "canvas_init_images"
 */
data class Canvas_init_images_aggregate_order_by(
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Canvas_init_images_max_order_by?> = Absent,
  val min: Optional<Canvas_init_images_min_order_by?> = Absent
)
