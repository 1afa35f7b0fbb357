/*
 * Describes how a min aggregate over canvas temp image rows is ordered, field by field; each field
 * defaults to Absent, so only fields a caller sets are sent, and Present(null) sends an explicit
 * null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Canvas_temp_images_min_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val initImageId: Optional<Order_by?> = Absent,
  val maskImageId: Optional<Order_by?> = Absent,
  val prompt: Optional<Order_by?> = Absent,
  val seed: Optional<Order_by?> = Absent,
  val status: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val urls: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent
)
