package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same seven fields as the max variant, each also defaulting to c0_2.b.
 */
data class Generated_image_variation_unzoom_min_order_by(
    val amount: e0_2<*> = c0_2.b,
    val createdAt: e0_2<*> = c0_2.b,
    val generatedImageId: e0_2<*> = c0_2.b,
    val id: e0_2<*> = c0_2.b,
    val status: e0_2<*> = c0_2.b,
    val updatedAt: e0_2<*> = c0_2.b,
    val url: e0_2<*> = c0_2.b
)
