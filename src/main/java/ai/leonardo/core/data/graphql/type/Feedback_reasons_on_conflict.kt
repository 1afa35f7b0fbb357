package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Only constraint is required; update_columns and where default to Absent unless given.
 */
data class Feedback_reasons_on_conflict(
  val constraint: Feedback_reasons_constraint,
  val update_columns: Optional<*> = Absent,
  val `where`: Optional<*> = Absent,
)
