package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * With all fields defaulted, an instance with no arguments is valid.
 */
data class Generation_style_max_order_by(
    val generationId: e0_2<Any> = c0_2.b,
    val id: e0_2<Any> = c0_2.b,
    val styleUUID: e0_2<Any> = c0_2.b
)
