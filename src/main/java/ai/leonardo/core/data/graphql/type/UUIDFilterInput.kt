package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * The `in` field needs backticks because in is a Kotlin keyword; all fields default to c0_2.
 */
data class UUIDFilterInput(
    val equals: e0_2<String?> = c0_2,
    val gt: e0_2<String?> = c0_2,
    val gte: e0_2<String?> = c0_2,
    val `in`: e0_2<List<String>?> = c0_2,
    val lt: e0_2<String?> = c0_2,
    val lte: e0_2<String?> = c0_2
)
