package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only constraint is required; update_columns and `where` default to c0_2.
 */
data class Features_on_conflict(
  val constraint: Features_constraint,
  val update_columns: e0_2<*> = c0_2,
  val `where`: e0_2<*> = c0_2
)
