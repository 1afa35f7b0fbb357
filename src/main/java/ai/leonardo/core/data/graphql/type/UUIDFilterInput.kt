package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The `in` field needs backticks because in is a Kotlin keyword; all fields default to Absent.
 */
data class UUIDFilterInput(
    val equals: Optional<String?> = Absent,
    val gt: Optional<String?> = Absent,
    val gte: Optional<String?> = Absent,
    val `in`: Optional<List<String>?> = Absent,
    val lt: Optional<String?> = Absent,
    val lte: Optional<String?> = Absent
)
