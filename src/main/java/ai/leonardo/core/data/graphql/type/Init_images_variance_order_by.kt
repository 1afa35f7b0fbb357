package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the fields they need.
 */
data class Init_images_variance_order_by(
            val image_height: e0_2<Any?> = c0_2.b,
            val image_width: e0_2<Any?> = c0_2.b,
            val teamId: e0_2<Any?> = c0_2.b
)
