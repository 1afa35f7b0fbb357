package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * `in` needs backticks because it is a Kotlin keyword; every bound defaults to Absent.
 */
data class BigIntFilterInput(
    val equals: Optional<Any?> = Absent,
    val gt: Optional<Any?> = Absent,
    val gte: Optional<Any?> = Absent,
    val `in`: Optional<List<Int>?> = Absent,
    val lt: Optional<Any?> = Absent,
    val lte: Optional<Any?> = Absent
)
