package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * All fields default to Absent; pass only the columns to order by.
 */
data class Generation_prompt_segment_stddev_pop_order_by(
  val durationSeconds: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val segmentOrder: Optional<*> = Absent,
)
