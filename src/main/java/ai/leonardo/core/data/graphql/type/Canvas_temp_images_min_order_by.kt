package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every column defaults to Absent, so a caller sets only the columns it orders by.
 */
data class Canvas_temp_images_min_order_by(
  val createdAt: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val initImageId: Optional<Any?> = Absent,
  val maskImageId: Optional<Any?> = Absent,
  val prompt: Optional<Any?> = Absent,
  val seed: Optional<Any?> = Absent,
  val status: Optional<Any?> = Absent,
  val updatedAt: Optional<Any?> = Absent,
  val urls: Optional<Any?> = Absent,
  val userId: Optional<Any?> = Absent
)
