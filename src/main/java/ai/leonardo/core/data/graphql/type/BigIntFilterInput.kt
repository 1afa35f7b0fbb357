package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * `in` needs backticks because it is a Kotlin keyword; every bound defaults to c0_2.
 */
data class BigIntFilterInput(
    val equals: e0_2<Any?> = c0_2,
    val gt: e0_2<Any?> = c0_2,
    val gte: e0_2<Any?> = c0_2,
    val `in`: e0_2<List<Int>?> = c0_2,
    val lt: e0_2<Any?> = c0_2,
    val lte: e0_2<Any?> = c0_2
)
