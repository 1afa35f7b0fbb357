package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Filter input for generated_image_variation_upscales. Every field defaults to Absent, so a
 * no-argument instance sets none of them. _and, _or and _not nest this same type, so conditions
 * can be combined to any depth.
 */
data class Generated_image_variation_upscales_bool_exp(
  val _and: Optional<List<Generated_image_variation_upscales_bool_exp>?> = Absent,
  val _not: Optional<Generated_image_variation_upscales_bool_exp?> = Absent,
  val _or: Optional<List<Generated_image_variation_upscales_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val generatedImageId: Optional<Uuid_comparison_exp?> = Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Absent,
  val generated_image_variation_nobg:
      Optional<Generated_image_variation_nobgs_bool_exp?> = Absent,
  val generated_image_variation_unzoom:
      Optional<Generated_image_variation_unzoom_bool_exp?> = Absent,
  val generations: Optional<Generations_bool_exp?> = Absent,
  val generations_aggregate: Optional<Generations_aggregate_bool_exp?> = Absent,
  val guidanceScale: Optional<Float8_comparison_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val ignoreNegativePrompt: Optional<Boolean_comparison_exp?> = Absent,
  val inferenceSteps: Optional<Int_comparison_exp?> = Absent,
  val initStrength: Optional<Float8_comparison_exp?> = Absent,
  val nobgId: Optional<Uuid_comparison_exp?> = Absent,
  val status: Optional<Job_status_comparison_exp?> = Absent,
  val unzoomId: Optional<Uuid_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val url: Optional<String_comparison_exp?> = Absent,
)
