/*
 * Describes a filter condition on generated image variation upscales. Every property is an Apollo
 * Optional defaulting to Absent, so a caller sets only the conditions it needs. The _and, _or and
 * _not fields nest further instances of this type to combine conditions. The other fields hold
 * comparisons on single values or filters on related records.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * A field left at its default is Absent, which differs from Optional.Present(null). For example,
 * passing `status = Optional.Present(null)` supplies an explicit null, while omitting `status`
 * supplies no value for that field.
 */
data class Generated_image_variation_upscales_bool_exp(
  val _and: e0_2<List<Generated_image_variation_upscales_bool_exp>?> = c0_2,
  val _not: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2,
  val _or: e0_2<List<Generated_image_variation_upscales_bool_exp>?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val generatedImageId: e0_2<Uuid_comparison_exp?> = c0_2,
  val generated_image: e0_2<Generated_images_bool_exp?> = c0_2,
  val generated_image_variation_nobg:
      e0_2<Generated_image_variation_nobgs_bool_exp?> = c0_2,
  val generated_image_variation_unzoom:
      e0_2<Generated_image_variation_unzoom_bool_exp?> = c0_2,
  val generations: e0_2<Generations_bool_exp?> = c0_2,
  val generations_aggregate: e0_2<Generations_aggregate_bool_exp?> = c0_2,
  val guidanceScale: e0_2<Float8_comparison_exp?> = c0_2,
  val id: e0_2<Uuid_comparison_exp?> = c0_2,
  val ignoreNegativePrompt: e0_2<Boolean_comparison_exp?> = c0_2,
  val inferenceSteps: e0_2<Int_comparison_exp?> = c0_2,
  val initStrength: e0_2<Float8_comparison_exp?> = c0_2,
  val nobgId: e0_2<Uuid_comparison_exp?> = c0_2,
  val status: e0_2<Job_status_comparison_exp?> = c0_2,
  val unzoomId: e0_2<Uuid_comparison_exp?> = c0_2,
  val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val url: e0_2<String_comparison_exp?> = c0_2,
)
