package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller sets only the columns it needs and none is required.
 */
public data class Generated_image_variation_nobgs_insert_input(
  public val createdAt: Optional<Any?> = Absent,
  public val generated_image_variation_upscales: Optional<Generated_image_variation_upscales_arr_rel_insert_input?> = Absent,
  public val generated_images: Optional<Generated_images_obj_rel_insert_input?> = Absent,
  public val id: Optional<Any?> = Absent,
  public val status: Optional<String?> = Absent,
  public val updatedAt: Optional<Any?> = Absent,
  public val url: Optional<String?> = Absent,
) {
}
