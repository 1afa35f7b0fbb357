package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so only the columns set explicitly take part in the ordering.
 */
data class Generated_image_variation_generic_sum_order_by(
  val apiDollarCost: Optional<*> = Absent,
  val image_height: Optional<*> = Absent,
  val image_width: Optional<*> = Absent,
  val tokenCost: Optional<*> = Absent,
)
