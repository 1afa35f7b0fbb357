package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * data has no default and must always be given; on_conflict may stay Absent.
 */
data class Style_obj_rel_insert_input(
  val data: Style_insert_input,
  val on_conflict: Optional<Any?> = Absent
)
