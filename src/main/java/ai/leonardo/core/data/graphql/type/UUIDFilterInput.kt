package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * The `in` field needs backticks because in is a Kotlin keyword; all fields default to c0_2.b.
 */
data class UUIDFilterInput(
    val equals: e0_2<Any?> = c0_2.b,
    val gt: e0_2<Any?> = c0_2.b,
    val gte: e0_2<Any?> = c0_2.b,
    val `in`: e0_2<Any?> = c0_2.b,
    val lt: e0_2<Any?> = c0_2.b,
    val lte: e0_2<Any?> = c0_2.b
)
