/*
 * Holds the fields for inserting one variation row. Every field defaults to Absent, so an unset
 * field is omitted from the input, while Optional.Present(null) sends an explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

public data class Generated_image_variation_nobgs_insert_input(
  public val createdAt: e0_2<String?> = c0_2,
  public val generated_image_variation_upscales: e0_2<Generated_image_variation_upscales_arr_rel_insert_input?> = c0_2,
  public val generated_images: e0_2<Generated_images_arr_rel_insert_input?> = c0_2,
  public val id: e0_2<String?> = c0_2,
  public val status: e0_2<String?> = c0_2,
  public val updatedAt: e0_2<String?> = c0_2,
  public val url: e0_2<String?> = c0_2,
) {
}
