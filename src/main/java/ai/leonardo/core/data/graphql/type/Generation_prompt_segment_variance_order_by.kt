package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Same fields as the var_samp ordering; each defaults to Absent.
 */
data class Generation_prompt_segment_variance_order_by(
  val durationSeconds: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val segmentOrder: Optional<*> = Absent
)
