package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class Generation_style_avg_order_by(
    val id: e0_2<Any> = c0_2.b
)
