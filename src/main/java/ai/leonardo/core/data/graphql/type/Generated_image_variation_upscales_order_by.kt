package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All sixteen fields default to c0_2.b, so callers name only the ones they set. As a data class,
 * two instances with equal fields compare equal.
 */
data class Generated_image_variation_upscales_order_by(
    val createdAt: e0_2<Any?> = c0_2.b,
    val generatedImageId: e0_2<Any?> = c0_2.b,
    val generated_image: e0_2<Any?> = c0_2.b,
    val generated_image_variation_nobg: e0_2<Any?> = c0_2.b,
    val generated_image_variation_unzoom: e0_2<Any?> = c0_2.b,
    val generations_aggregate: e0_2<Any?> = c0_2.b,
    val guidanceScale: e0_2<Any?> = c0_2.b,
    val id: e0_2<Any?> = c0_2.b,
    val ignoreNegativePrompt: e0_2<Any?> = c0_2.b,
    val inferenceSteps: e0_2<Any?> = c0_2.b,
    val initStrength: e0_2<Any?> = c0_2.b,
    val nobgId: e0_2<Any?> = c0_2.b,
    val status: e0_2<Any?> = c0_2.b,
    val unzoomId: e0_2<Any?> = c0_2.b,
    val updatedAt: e0_2<Any?> = c0_2.b,
    val url: e0_2<Any?> = c0_2.b,
)
