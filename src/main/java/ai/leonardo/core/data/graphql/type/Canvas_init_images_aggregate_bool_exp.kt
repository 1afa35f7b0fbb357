package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * count is the only field, and it defaults to c0_2.b.
 */
data class Canvas_init_images_aggregate_bool_exp (
    val count: e0_2 = c0_2.b
)
