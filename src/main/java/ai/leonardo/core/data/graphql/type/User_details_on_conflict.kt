package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only constraint has to be given; update_columns and where both default to c0_2.
 */
data class User_details_on_conflict(
  val constraint: User_details_constraint,
  val update_columns: e0_2<*> = c0_2,
  val where: e0_2<*> = c0_2,
)
