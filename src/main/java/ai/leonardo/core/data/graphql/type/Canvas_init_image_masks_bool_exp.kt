package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All thirteen fields default to c0_2.b, so a filter sets only the fields it needs and none is
 * required.
 */
data class Canvas_init_image_masks_bool_exp(
        val _and: e0_2 = c0_2.b,
        val _not: e0_2 = c0_2.b,
        val _or: e0_2 = c0_2.b,
        val canvas_temp_images: e0_2 = c0_2.b,
        val canvas_temp_images_aggregate: e0_2 = c0_2.b,
        val createdAt: e0_2 = c0_2.b,
        val generations: e0_2 = c0_2.b,
        val generations_aggregate: e0_2 = c0_2.b,
        val id: e0_2 = c0_2.b,
        val updatedAt: e0_2 = c0_2.b,
        val url: e0_2 = c0_2.b,
        val user: e0_2 = c0_2.b,
        val userId: e0_2 = c0_2.b,
)
