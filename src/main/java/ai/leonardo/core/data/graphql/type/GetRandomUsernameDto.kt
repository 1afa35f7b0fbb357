/*
 * Holds two optional values that default to Absent, which Apollo leaves out rather than sending as
 * null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class GetRandomUsernameDto(
  val username: Optional<String?> = Absent,
  val usernameCount: Optional<Int?> = Absent,
)
