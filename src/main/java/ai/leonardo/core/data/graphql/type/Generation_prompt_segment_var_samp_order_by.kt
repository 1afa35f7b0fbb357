package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so any subset may be passed.
 */
data class Generation_prompt_segment_var_samp_order_by(
  val durationSeconds: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val segmentOrder: Optional<*> = Absent
)
