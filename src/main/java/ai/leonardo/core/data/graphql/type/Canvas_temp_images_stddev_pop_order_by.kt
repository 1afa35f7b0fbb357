package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Only seed can be ordered here; it defaults to Absent.
 */
data class Canvas_temp_images_stddev_pop_order_by(
  val seed: Optional<Any?> = Absent
)
