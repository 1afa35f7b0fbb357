package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Only constraint has no default; update_columns and where start Absent.
 */
data class Canvas_temp_images_on_conflict(
  val constraint: Canvas_temp_images_constraint,
  val update_columns: Optional<Any?> = Absent,
  val `where`: Optional<Any?> = Absent
)
