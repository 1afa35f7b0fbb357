/*
 * Holds the values for inserting one mask record: scalar columns plus nested inserts for related
 * temp images, generations and user.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Fields default to Absent and are then left out of the sent input, unlike a present null.
 */
data class Canvas_init_image_masks_insert_input(
  val canvas_temp_images: Optional<Canvas_temp_images_arr_rel_insert_input?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val generations: Optional<Generations_arr_rel_insert_input?> = Absent,
  val id: Optional<String?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val url: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent
)
