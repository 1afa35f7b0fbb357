package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so two instances built without arguments compare equal.
 */
data class Generated_image_variation_unzoom_insert_input(
 val amount:Optional<Double?> =Absent,
 val createdAt:Optional<String?> =Absent,
 val generatedImageId:Optional<String?> =Absent,
 val generated_image:Optional<Generated_images_obj_rel_insert_input?> =Absent,
 val generated_image_variation_upscales:Optional<Generated_image_variation_upscales_arr_rel_insert_input?> =Absent,
 val id:Optional<String?> =Absent,
 val status:Optional<String?> =Absent,
 val updatedAt:Optional<String?> =Absent,
 val url:Optional<String?> =Absent,
)
