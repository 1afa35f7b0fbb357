package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * constraint has no default and must always be given; update_columns and where may stay Absent.
 */
data class Style_on_conflict(
  val constraint: Style_constraint,
  val update_columns: Optional<Any?> = Absent,
  val `where`: Optional<Any?> = Absent
)
