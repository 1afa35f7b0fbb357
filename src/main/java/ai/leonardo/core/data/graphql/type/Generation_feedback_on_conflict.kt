package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Only constraint is required; update_columns and where default to Absent.
 */
data class Generation_feedback_on_conflict(
  val constraint: Generation_feedback_constraint,
  val update_columns: Optional = Absent,
  val where: Optional = Absent
)
