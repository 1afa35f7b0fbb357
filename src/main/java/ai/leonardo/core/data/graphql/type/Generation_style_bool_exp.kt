package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Typed e0_2<Any>, _and, _not and _or get no compile-time checks on nesting.
 */
data class Generation_style_bool_exp(
    val _and: e0_2<Any> = c0_2.b,
    val _not: e0_2<Any> = c0_2.b,
    val _or: e0_2<Any> = c0_2.b,
    val generation: e0_2<Any> = c0_2.b,
    val generationId: e0_2<Any> = c0_2.b,
    val id: e0_2<Any> = c0_2.b,
    val style: e0_2<Any> = c0_2.b,
    val styleUUID: e0_2<Any> = c0_2.b
)
