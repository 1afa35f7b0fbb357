package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so callers set only the columns they need.
 */
data class Generation_prompt_segment_stddev_order_by(
  val durationSeconds: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val segmentOrder: Optional<*> = Absent,
)
