package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * Every field defaults to Absent, so callers pass only the fields they set.
 */
data class User_suspension_insert_input(
  val id: Optional<Any> = Absent,
  val suspendedAt: Optional<Any> = Absent,
  val suspensionEndingAt: Optional<Any> = Absent,
  val userId: Optional<Any> = Absent
)
