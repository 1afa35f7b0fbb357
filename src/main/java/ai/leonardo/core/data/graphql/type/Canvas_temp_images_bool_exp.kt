package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All sixteen fields default to c0_2, so callers pass only the fields they filter on, by name.
 */
data class Canvas_temp_images_bool_exp(
  val _and: e0_2<List<Canvas_temp_images_bool_exp>?> = c0_2,
  val _not: e0_2<Canvas_temp_images_bool_exp?> = c0_2,
  val _or: e0_2<List<Canvas_temp_images_bool_exp>?> = c0_2,
  val canvas_init_image: e0_2<Canvas_init_images_bool_exp?> = c0_2,
  val canvas_init_image_mask: e0_2<Canvas_init_image_masks_bool_exp?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val id: e0_2<Uuid_comparison_exp?> = c0_2,
  val initImageId: e0_2<Uuid_comparison_exp?> = c0_2,
  val maskImageId: e0_2<Uuid_comparison_exp?> = c0_2,
  val prompt: e0_2<String_comparison_exp?> = c0_2,
  val seed: e0_2<Int_comparison_exp?> = c0_2,
  val status: e0_2<Job_status_comparison_exp?> = c0_2,
  val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val urls: e0_2<String_array_comparison_exp?> = c0_2,
  val user: e0_2<Users_bool_exp?> = c0_2,
  val userId: e0_2<Uuid_comparison_exp?> = c0_2,
)
