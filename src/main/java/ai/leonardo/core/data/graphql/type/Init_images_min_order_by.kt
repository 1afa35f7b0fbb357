package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every column defaults to c0_2, so callers set only the columns they order by.
 */
data class Init_images_min_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val image_height: e0_2<Order_by?> = c0_2,
  val image_width: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val url: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
)
