package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they set. As a data class,
 * equality and copy() cover all sixteen fields.
 */
data class Generated_image_variation_upscales_insert_input(
  val createdAt: Optional<String?> = Absent,
  val generatedImageId: Optional<String?> = Absent,
  val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
  val generated_image_variation_nobg: Optional<Generated_image_variation_nobgs_obj_rel_insert_input?> = Absent,
  val generated_image_variation_unzoom: Optional<Generated_image_variation_unzoom_obj_rel_insert_input?> = Absent,
  val generations: Optional<Generations_arr_rel_insert_input?> = Absent,
  val guidanceScale: Optional<Double?> = Absent,
  val id: Optional<String?> = Absent,
  val ignoreNegativePrompt: Optional<Boolean?> = Absent,
  val inferenceSteps: Optional<Int?> = Absent,
  val initStrength: Optional<Double?> = Absent,
  val nobgId: Optional<String?> = Absent,
  val status: Optional<String?> = Absent,
  val unzoomId: Optional<String?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val url: Optional<String?> = Absent
)
