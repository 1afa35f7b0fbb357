package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * constraint is required and has no default, while the other two fields default to c0_2.
 */
data class Loras_on_conflict(
  val constraint: Loras_constraint,
  val update_columns: e0_2<*> = c0_2,
  val where: e0_2<*> = c0_2,
)
