package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * Mirrors the max ordering type field for field; all default to Absent.
 */
data class User_suspension_min_order_by(
  val id: Optional<Any> = Absent,
  val suspendedAt: Optional<Any> = Absent,
  val suspensionEndingAt: Optional<Any> = Absent,
  val userId: Optional<Any> = Absent
)
