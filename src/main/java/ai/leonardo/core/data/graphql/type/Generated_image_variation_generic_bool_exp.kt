package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** Filter expression on "generated_image_variation_generic" rows; every field defaults to Absent. */
data class Generated_image_variation_generic_bool_exp(
  val _and: Optional<List<Generated_image_variation_generic_bool_exp>?> = Absent,
  val _not: Optional<Generated_image_variation_generic_bool_exp?> = Absent,
  val _or: Optional<List<Generated_image_variation_generic_bool_exp>?> = Absent,
  val api: Optional<Any> = Absent,
  val apiDollarCost: Optional<Any> = Absent,
  val apiKeyId: Optional<Any> = Absent,
  val api_key: Optional<Api_keys_bool_exp?> = Absent,
  val createdAt: Optional<Any> = Absent,
  val generatedImageId: Optional<Any> = Absent,
  val generated_image: Optional<Any> = Absent,
  val id: Optional<Any> = Absent,
  val image_height: Optional<Any> = Absent,
  val image_width: Optional<Any> = Absent,
  val status: Optional<Job_status_comparison_exp?> = Absent,
  val tokenCost: Optional<Any> = Absent,
  val transformType: Optional<VARIATION_TYPE_comparison_exp?> = Absent,
  val transparent: Optional<Any> = Absent,
  val updatedAt: Optional<Any> = Absent,
  val upscale_details: Optional<Upscale_details_bool_exp?> = Absent,
  val upscale_details_aggregate: Optional<Upscale_details_aggregate_bool_exp?> = Absent,
  val url: Optional<Any> = Absent,
)
