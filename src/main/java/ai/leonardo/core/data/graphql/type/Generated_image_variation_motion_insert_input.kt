package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Input type for inserting a generated image variation motion.
 */
data class Generated_image_variation_motion_insert_input(
    val akUUID: Optional<String?> = Absent,
    val api: Optional<Boolean?> = Absent,
    val apiDollarCost: Optional<Double?> = Absent,
    val apiKey: Optional<String?> = Absent,
    val apiKeyId: Optional<String?> = Absent,
    val createdAt: Optional<String?> = Absent,
    val frameInterpolation: Optional<Boolean?> = Absent,
    val generatedImageId: Optional<String?> = Absent,
    val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
    val id: Optional<Double?> = Absent,
    val mediaHeight: Optional<Int?> = Absent,
    val mediaWidth: Optional<Int?> = Absent,
    val motionTransformType: Optional<String?> = Absent,
    val resolution: Optional<String?> = Absent,
    val status: Optional<String?> = Absent,
    val tokenCost: Optional<Int?> = Absent,
    val updatedAt: Optional<String?> = Absent,
    val url: Optional<String?> = Absent,
)
