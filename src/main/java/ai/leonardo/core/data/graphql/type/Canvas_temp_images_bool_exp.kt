package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All sixteen fields default to Absent, so callers pass only the fields they filter on, by name.
 */
data class Canvas_temp_images_bool_exp(
  val _and: Optional<List<Canvas_temp_images_bool_exp>?> = Absent,
  val _not: Optional<Canvas_temp_images_bool_exp?> = Absent,
  val _or: Optional<List<Canvas_temp_images_bool_exp>?> = Absent,
  val canvas_init_image: Optional<Canvas_init_images_bool_exp?> = Absent,
  val canvas_init_image_mask: Optional<Canvas_init_image_masks_bool_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val initImageId: Optional<Uuid_comparison_exp?> = Absent,
  val maskImageId: Optional<Uuid_comparison_exp?> = Absent,
  val prompt: Optional<String_comparison_exp?> = Absent,
  val seed: Optional<Int_comparison_exp?> = Absent,
  val status: Optional<Job_status_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val urls: Optional<String_array_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
)
