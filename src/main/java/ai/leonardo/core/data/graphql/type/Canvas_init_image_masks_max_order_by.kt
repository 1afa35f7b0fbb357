package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Omits canvas_temp_images, generations and user; all five fields default to Absent.
 */
data class Canvas_init_image_masks_max_order_by(
  val createdAt: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val updatedAt: Optional<Any?> = Absent,
  val url: Optional<Any?> = Absent,
  val userId: Optional<Any?> = Absent
)
