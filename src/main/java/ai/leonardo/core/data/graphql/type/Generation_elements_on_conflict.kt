package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only constraint has no default. update_columns and where fall back to c0_2.
 */
data class Generation_elements_on_conflict(
  val constraint: Generation_elements_constraint,
  val update_columns: e0_2<*> = c0_2,
  val where: e0_2<*> = c0_2
)
