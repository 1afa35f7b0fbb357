package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All sixteen fields default to c0_2, so callers name only the ones they set. As a data class,
 * two instances with equal fields compare equal.
 */
data class Generated_image_variation_upscales_order_by(
    val createdAt: e0_2<Order_by?> = c0_2,
    val generatedImageId: e0_2<Order_by?> = c0_2,
    val generated_image: e0_2<Generated_images_order_by?> = c0_2,
    val generated_image_variation_nobg: e0_2<Generated_image_variation_nobgs_order_by?> = c0_2,
    val generated_image_variation_unzoom: e0_2<Generated_image_variation_unzoom_order_by?> = c0_2,
    val generations_aggregate: e0_2<Generations_aggregate_order_by?> = c0_2,
    val guidanceScale: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val ignoreNegativePrompt: e0_2<Order_by?> = c0_2,
    val inferenceSteps: e0_2<Order_by?> = c0_2,
    val initStrength: e0_2<Order_by?> = c0_2,
    val nobgId: e0_2<Order_by?> = c0_2,
    val status: e0_2<Order_by?> = c0_2,
    val unzoomId: e0_2<Order_by?> = c0_2,
    val updatedAt: e0_2<Order_by?> = c0_2,
    val url: e0_2<Order_by?> = c0_2,
)
