package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Input type for inserting a generated image variation motion.
 */
data class Generated_image_variation_motion_insert_input(
    val akUUID: e0_2<String?> = c0_2,
    val api: e0_2<Boolean?> = c0_2,
    val apiDollarCost: e0_2<Double?> = c0_2,
    val apiKey: e0_2<String?> = c0_2,
    val apiKeyId: e0_2<String?> = c0_2,
    val createdAt: e0_2<String?> = c0_2,
    val frameInterpolation: e0_2<Boolean?> = c0_2,
    val generatedImageId: e0_2<String?> = c0_2,
    val generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2,
    val id: e0_2<Double?> = c0_2,
    val mediaHeight: e0_2<Int?> = c0_2,
    val mediaWidth: e0_2<Int?> = c0_2,
    val motionTransformType: e0_2<String?> = c0_2,
    val resolution: e0_2<String?> = c0_2,
    val status: e0_2<String?> = c0_2,
    val tokenCost: e0_2<Int?> = c0_2,
    val updatedAt: e0_2<String?> = c0_2,
    val url: e0_2<String?> = c0_2,
)
