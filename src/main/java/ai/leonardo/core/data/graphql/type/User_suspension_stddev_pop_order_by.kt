package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * Like the stddev ordering, this carries only id, defaulting to Absent.
 */
data class User_suspension_stddev_pop_order_by(
  val id: Optional<Any> = Absent
)
