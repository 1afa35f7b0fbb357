package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * constraint has no default; update_columns and where default to Absent.
 */
data class Collection_on_conflict(
  val constraint: Collection_constraint,
  val update_columns: Optional<*> = Absent,
  val where: Optional<*> = Absent
)
