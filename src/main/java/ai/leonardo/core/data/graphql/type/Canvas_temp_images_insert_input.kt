package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they set; data-class equality
 * compares all thirteen.
 */
data class Canvas_temp_images_insert_input(
  val canvas_init_image: Optional<Canvas_init_images_obj_rel_insert_input?> = Absent,
  val canvas_init_image_mask: Optional<Canvas_init_image_masks_obj_rel_insert_input?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val id: Optional<String?> = Absent,
  val initImageId: Optional<String?> = Absent,
  val maskImageId: Optional<String?> = Absent,
  val prompt: Optional<String?> = Absent,
  val seed: Optional<Int?> = Absent,
  val status: Optional<String?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val urls: Optional<List<String>?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
)
