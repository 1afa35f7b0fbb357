package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * Same four fields as the insert input, each defaulting to Absent.
 */
data class User_suspension_max_order_by(
  val id: Optional<Any> = Absent,
  val suspendedAt: Optional<Any> = Absent,
  val suspensionEndingAt: Optional<Any> = Absent,
  val userId: Optional<Any> = Absent
)
