package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so a caller passes only the fields it sets.
 */
data class Canvas_init_image_masks_insert_input(
  val canvas_temp_images: Optional<Any?> = Absent,
  val createdAt: Optional<Any?> = Absent,
  val generations: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val updatedAt: Optional<Any?> = Absent,
  val url: Optional<Any?> = Absent,
  val user: Optional<Any?> = Absent,
  val userId: Optional<Any?> = Absent
)
