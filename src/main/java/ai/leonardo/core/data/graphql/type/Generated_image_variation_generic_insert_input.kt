package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Input type for inserting a generic generated image variation.
 */
data class Generated_image_variation_generic_insert_input(
  val api: Optional<Any?> = Absent,
  val apiDollarCost: Optional<Any?> = Absent,
  val apiKeyId: Optional<Any?> = Absent,
  val api_key: Optional<Any?> = Absent,
  val createdAt: Optional<Any?> = Absent,
  val generatedImageId: Optional<Any?> = Absent,
  val generated_image: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val image_height: Optional<Any?> = Absent,
  val image_width: Optional<Any?> = Absent,
  val status: Optional<Any?> = Absent,
  val tokenCost: Optional<Any?> = Absent,
  val transformType: Optional<Any?> = Absent,
  val transparent: Optional<Any?> = Absent,
  val updatedAt: Optional<Any?> = Absent,
  val upscale_details: Optional<Any?> = Absent,
  val url: Optional<Any?> = Absent,
)
