package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * constraint is required: either user_liked_changelog_pkey or UNKNOWN__.
 */
data class User_liked_changelog_on_conflict(
  val constraint: User_liked_changelog_constraint,
  val update_columns: Optional<Nothing> = Absent,
  val where: Optional<Nothing> = Absent
)
