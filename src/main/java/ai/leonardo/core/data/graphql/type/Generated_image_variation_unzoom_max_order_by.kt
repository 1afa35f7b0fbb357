package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a caller sets only the fields it needs.
 */
data class Generated_image_variation_unzoom_max_order_by(
    val amount: e0_2<*> = c0_2.b,
    val createdAt: e0_2<*> = c0_2.b,
    val generatedImageId: e0_2<*> = c0_2.b,
    val id: e0_2<*> = c0_2.b,
    val status: e0_2<*> = c0_2.b,
    val updatedAt: e0_2<*> = c0_2.b,
    val url: e0_2<*> = c0_2.b
)
