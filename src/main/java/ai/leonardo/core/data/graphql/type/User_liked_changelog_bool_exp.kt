package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field is Optional<Nothing>, so each one can only be Absent.
 */
data class User_liked_changelog_bool_exp(
  val _and: Optional<Nothing> = Absent,
  val _not: Optional<Nothing> = Absent,
  val _or: Optional<Nothing> = Absent,
  val changelog: Optional<Nothing> = Absent,
  val changelogId: Optional<Nothing> = Absent,
  val userId: Optional<Nothing> = Absent
)
