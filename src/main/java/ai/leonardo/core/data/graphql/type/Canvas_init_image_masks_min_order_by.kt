package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Fields and Absent defaults match Canvas_init_image_masks_max_order_by exactly.
 */
data class Canvas_init_image_masks_min_order_by(
  val createdAt: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val updatedAt: Optional<Any?> = Absent,
  val url: Optional<Any?> = Absent,
  val userId: Optional<Any?> = Absent
)
