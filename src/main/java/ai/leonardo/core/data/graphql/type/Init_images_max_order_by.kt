/*
 * Gives one Order_by per column of an ordering input; every field defaults to Absent, so only the
 * columns a caller sets are sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Init_images_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val image_height: Optional<Order_by?> = Absent,
  val image_width: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val url: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
