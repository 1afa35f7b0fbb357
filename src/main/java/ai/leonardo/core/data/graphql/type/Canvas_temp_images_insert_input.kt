package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers pass only the fields they set; data-class equality
 * compares all thirteen.
 */
data class Canvas_temp_images_insert_input(
  val canvas_init_image: e0_2<Canvas_init_images_obj_rel_insert_input?> = c0_2,
  val canvas_init_image_mask: e0_2<Canvas_init_image_masks_obj_rel_insert_input?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val id: e0_2<String?> = c0_2,
  val initImageId: e0_2<String?> = c0_2,
  val maskImageId: e0_2<String?> = c0_2,
  val prompt: e0_2<String?> = c0_2,
  val seed: e0_2<Int?> = c0_2,
  val status: e0_2<String?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val urls: e0_2<List<String>?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userId: e0_2<String?> = c0_2,
)
