package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field has a default, so callers pass only the fields they set.
 */
data class Generation_style_insert_input(
    val generation: e0_2<Any> = c0_2.b,
    val generationId: e0_2<Any> = c0_2.b,
    val id: e0_2<Any> = c0_2.b,
    val style: e0_2<Any> = c0_2.b,
    val styleUUID: e0_2<Any> = c0_2.b
)
