package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * Constraint has no default and must always be given; the rest are optional.
 */
data class User_suspension_on_conflict(
  val constraint: user_suspension_constraint,
  val update_columns: Optional<Any> = Absent,
  val `where`: Optional<Any> = Absent
)
