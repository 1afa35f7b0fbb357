/*
 * Describes a filter for rows of generated image variation motion: each column field holds a
 * comparison expression, and generated_image holds a nested filter on the linked image. Every
 * field defaults to Absent, which Apollo leaves out of the sent input, while
 * Optional.Present(null) sends an explicit null. _and, _or and _not nest this same type, so
 * filters can be combined to any depth.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp

/**
 * createdAt and updatedAt use Timestamp_comparison_exp through the timestamptz_comparison_exp
 * import alias.
 */
data class Generated_image_variation_motion_bool_exp(
  val _and: Optional<List<Generated_image_variation_motion_bool_exp>?> = Absent,
  val _not: Optional<Generated_image_variation_motion_bool_exp?> = Absent,
  val _or: Optional<List<Generated_image_variation_motion_bool_exp>?> = Absent,
  val akUUID: Optional<Uuid_comparison_exp?> = Absent,
  val api: Optional<Boolean_comparison_exp?> = Absent,
  val apiDollarCost: Optional<Bigint_comparison_exp?> = Absent,
  val apiKey: Optional<Uuid_comparison_exp?> = Absent,
  val apiKeyId: Optional<Uuid_comparison_exp?> = Absent,
  val createdAt: Optional<timestamptz_comparison_exp?> = Absent,
  val frameInterpolation: Optional<Boolean_comparison_exp?> = Absent,
  val generatedImageId: Optional<Uuid_comparison_exp?> = Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val mediaHeight: Optional<Int_comparison_exp?> = Absent,
  val mediaWidth: Optional<Int_comparison_exp?> = Absent,
  val motionTransformType: Optional<String_comparison_exp?> = Absent,
  val resolution: Optional<String_comparison_exp?> = Absent,
  val status: Optional<String_comparison_exp?> = Absent,
  val tokenCost: Optional<Int_comparison_exp?> = Absent,
  val updatedAt: Optional<timestamptz_comparison_exp?> = Absent,
  val url: Optional<String_comparison_exp?> = Absent,
)
