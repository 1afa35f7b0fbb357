package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Input type for inserting a generic generated image variation.
 */
data class Generated_image_variation_generic_insert_input(
  val api: Optional<Boolean?> = Absent,
  val apiDollarCost: Optional<Double?> = Absent,
  val apiKeyId: Optional<String?> = Absent,
  val api_key: Optional<Api_keys_obj_rel_insert_input?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val generatedImageId: Optional<String?> = Absent,
  val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
  val id: Optional<String?> = Absent,
  val image_height: Optional<Int?> = Absent,
  val image_width: Optional<Int?> = Absent,
  val status: Optional<String?> = Absent,
  val tokenCost: Optional<Int?> = Absent,
  val transformType: Optional<String?> = Absent,
  val transparent: Optional<Boolean?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val upscale_details: Optional<Upscale_details_arr_rel_insert_input?> = Absent,
  val url: Optional<String?> = Absent,
)
