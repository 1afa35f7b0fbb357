package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * All fields default to Absent, so a caller sets just the fields it needs.
 */
data class Init_images_max_order_by(
  val createdAt: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val image_height: Optional<*> = Absent,
  val image_width: Optional<*> = Absent,
  val teamId: Optional<*> = Absent,
  val updatedAt: Optional<*> = Absent,
  val url: Optional<*> = Absent,
  val userId: Optional<*> = Absent,
)
