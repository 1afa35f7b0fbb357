package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All sixteen fields default to Absent, so callers name only the ones they set. As a data class,
 * two instances with equal fields compare equal.
 */
data class Generated_image_variation_upscales_order_by(
    val createdAt: Optional<Order_by?> = Absent,
    val generatedImageId: Optional<Order_by?> = Absent,
    val generated_image: Optional<Generated_images_order_by?> = Absent,
    val generated_image_variation_nobg: Optional<Generated_image_variation_nobgs_order_by?> = Absent,
    val generated_image_variation_unzoom: Optional<Generated_image_variation_unzoom_order_by?> = Absent,
    val generations_aggregate: Optional<Generations_aggregate_order_by?> = Absent,
    val guidanceScale: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val ignoreNegativePrompt: Optional<Order_by?> = Absent,
    val inferenceSteps: Optional<Order_by?> = Absent,
    val initStrength: Optional<Order_by?> = Absent,
    val nobgId: Optional<Order_by?> = Absent,
    val status: Optional<Order_by?> = Absent,
    val unzoomId: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val url: Optional<Order_by?> = Absent,
)
