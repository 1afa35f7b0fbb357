package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/** Filter expression on "generated_image_variation_generic" rows; every field defaults to Absent. */
data class Generated_image_variation_generic_bool_exp(
  val _and: Optional<Any> = Absent,
  val _not: Optional<Any> = Absent,
  val _or: Optional<Any> = Absent,
  val api: Optional<Any> = Absent,
  val apiDollarCost: Optional<Any> = Absent,
  val apiKeyId: Optional<Any> = Absent,
  val api_key: Optional<Any> = Absent,
  val createdAt: Optional<Any> = Absent,
  val generatedImageId: Optional<Any> = Absent,
  val generated_image: Optional<Any> = Absent,
  val id: Optional<Any> = Absent,
  val image_height: Optional<Any> = Absent,
  val image_width: Optional<Any> = Absent,
  val status: Optional<Any> = Absent,
  val tokenCost: Optional<Any> = Absent,
  val transformType: Optional<Any> = Absent,
  val transparent: Optional<Any> = Absent,
  val updatedAt: Optional<Any> = Absent,
  val upscale_details: Optional<Any> = Absent,
  val upscale_details_aggregate: Optional<Any> = Absent,
  val url: Optional<Any> = Absent,
)
