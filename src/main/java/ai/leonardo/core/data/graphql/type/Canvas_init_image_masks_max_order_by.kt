/*
 * Pairs each mask column with an optional Order_by direction, and any column left Absent is
 * omitted from the input sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_init_image_masks_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val url: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent
)
