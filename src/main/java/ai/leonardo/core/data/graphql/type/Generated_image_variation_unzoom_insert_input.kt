package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so two instances built without arguments compare equal.
 */
data class Generated_image_variation_unzoom_insert_input(
 val amount:e0_2<Double?> =c0_2,
 val createdAt:e0_2<String?> =c0_2,
 val generatedImageId:e0_2<String?> =c0_2,
 val generated_image:e0_2<Generated_images_obj_rel_insert_input?> =c0_2,
 val generated_image_variation_upscales:e0_2<Generated_image_variation_upscales_arr_rel_insert_input?> =c0_2,
 val id:e0_2<String?> =c0_2,
 val status:e0_2<String?> =c0_2,
 val updatedAt:e0_2<String?> =c0_2,
 val url:e0_2<String?> =c0_2,
)
