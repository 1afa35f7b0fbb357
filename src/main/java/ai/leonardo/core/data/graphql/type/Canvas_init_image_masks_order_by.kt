package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the fields they need by name.
 */
data class Canvas_init_image_masks_order_by (
    val canvas_temp_images_aggregate: e0_2 = c0_2.b,

    val createdAt: e0_2 = c0_2.b,

    val generations_aggregate: e0_2 = c0_2.b,

    val id: e0_2 = c0_2.b,

    val updatedAt: e0_2 = c0_2.b,

    val url: e0_2 = c0_2.b,

    val user: e0_2 = c0_2.b,

    val userId: e0_2 = c0_2.b
)
