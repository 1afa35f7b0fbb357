/*
 * Uses the same columns as the max variant, each with an optional Order_by, and only columns given
 * a value appear in the serialized input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_init_image_masks_min_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val url: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent
)
