package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Fields default to Absent, so an empty constructor call sets none of them.
 */
data class Generation_prompt_segment_stddev_samp_order_by(
  val durationSeconds: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val segmentOrder: Optional<*> = Absent,
)
