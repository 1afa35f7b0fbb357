package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * Only id appears here, unlike the four-field max and min orderings.
 */
data class User_suspension_stddev_order_by(
  val id: Optional<Any> = Absent
)
