package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field can only be Absent, since Nothing has no values.
 */
data class User_liked_changelog_insert_input(
  val changelog: Optional<Nothing> = Absent,
  val changelogId: Optional<Nothing> = Absent,
  val userId: Optional<Nothing> = Absent
)
