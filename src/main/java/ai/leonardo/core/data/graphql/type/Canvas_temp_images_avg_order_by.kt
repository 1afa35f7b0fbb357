package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * seed is the only field here and defaults to c0_2.b when omitted.
 */
data class Canvas_temp_images_avg_order_by(val seed: e0_2<*> = c0_2.b) {
}
