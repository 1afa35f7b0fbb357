package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Seed is the only column this ordering can set.
 */
data class Canvas_temp_images_stddev_order_by(
  val seed: Optional<Any?> = Absent
)
