package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * `in` needs backticks because it is a Kotlin keyword; every bound defaults to c0_2.b.
 */
data class BigIntFilterInput(
    val equals: e0_2<Any?> = c0_2.b,
    val gt: e0_2<Any?> = c0_2.b,
    val gte: e0_2<Any?> = c0_2.b,
    val `in`: e0_2<List<*>?> = c0_2.b,
    val lt: e0_2<Any?> = c0_2.b,
    val lte: e0_2<Any?> = c0_2.b
)
