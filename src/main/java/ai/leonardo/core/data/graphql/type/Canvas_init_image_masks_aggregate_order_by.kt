package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every ordering field defaults to c0_2.b, so each can be omitted.
 */
data class Canvas_init_image_masks_aggregate_order_by(
        val count: e0_2 = c0_2.b,
        val max: e0_2 = c0_2.b,
        val min: e0_2 = c0_2.b,
)
