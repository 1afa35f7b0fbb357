/*
 * Carries the fields of one variation-upscale row as a GraphQL insert input object, with each
 * field wrapped in Apollo's Optional so a caller sets only the columns it needs.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to Absent, which leaves it out of the request; wrapping null in Present
 * instead sends an explicit null, so the two are not interchangeable.
 */
data class Generated_image_variation_upscales_insert_input(
  val createdAt: e0_2<String?> = c0_2,
  val generatedImageId: e0_2<String?> = c0_2,
  val generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2,
  val generated_image_variation_nobg: e0_2<Generated_image_variation_nobgs_obj_rel_insert_input?> = c0_2,
  val generated_image_variation_unzoom: e0_2<Generated_image_variation_unzoom_obj_rel_insert_input?> = c0_2,
  val generations: e0_2<Generations_arr_rel_insert_input?> = c0_2,
  val guidanceScale: e0_2<Double?> = c0_2,
  val id: e0_2<String?> = c0_2,
  val ignoreNegativePrompt: e0_2<Boolean?> = c0_2,
  val inferenceSteps: e0_2<Int?> = c0_2,
  val initStrength: e0_2<Double?> = c0_2,
  val nobgId: e0_2<String?> = c0_2,
  val status: e0_2<String?> = c0_2,
  val unzoomId: e0_2<String?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val url: e0_2<String?> = c0_2
)
