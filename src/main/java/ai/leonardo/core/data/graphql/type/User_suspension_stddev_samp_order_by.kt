package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * Holds only id; suspendedAt, suspensionEndingAt and userId are not offered here.
 */
data class User_suspension_stddev_samp_order_by(
  val id: Optional<Any> = Absent
)
