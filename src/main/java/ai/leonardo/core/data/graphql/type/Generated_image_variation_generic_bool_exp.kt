package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** Filter expression on "generated_image_variation_generic" rows; every field defaults to Absent. */
data class Generated_image_variation_generic_bool_exp(
  val _and: Optional<List<Generated_image_variation_generic_bool_exp>?> = Absent,
  val _not: Optional<Generated_image_variation_generic_bool_exp?> = Absent,
  val _or: Optional<List<Generated_image_variation_generic_bool_exp>?> = Absent,
  val api: Optional<Boolean_comparison_exp?> = Absent,
  val apiDollarCost: Optional<Bigint_comparison_exp?> = Absent,
  val apiKeyId: Optional<Uuid_comparison_exp?> = Absent,
  val api_key: Optional<Api_keys_bool_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val generatedImageId: Optional<Uuid_comparison_exp?> = Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val image_height: Optional<Int_comparison_exp?> = Absent,
  val image_width: Optional<Int_comparison_exp?> = Absent,
  val status: Optional<Job_status_comparison_exp?> = Absent,
  val tokenCost: Optional<Int_comparison_exp?> = Absent,
  val transformType: Optional<VARIATION_TYPE_comparison_exp?> = Absent,
  val transparent: Optional<Boolean_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val upscale_details: Optional<Upscale_details_bool_exp?> = Absent,
  val upscale_details_aggregate: Optional<Upscale_details_aggregate_bool_exp?> = Absent,
  val url: Optional<String_comparison_exp?> = Absent,
)
