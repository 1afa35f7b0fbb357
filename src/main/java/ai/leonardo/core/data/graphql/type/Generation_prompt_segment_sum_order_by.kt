package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Each field defaults to Absent; supply only the columns that should be set.
 */
data class Generation_prompt_segment_sum_order_by(
  val durationSeconds: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val segmentOrder: Optional<*> = Absent,
)
