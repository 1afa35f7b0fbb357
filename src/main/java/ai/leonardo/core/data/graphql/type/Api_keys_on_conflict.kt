package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only constraint is required; update_columns and where fall back to c0_2.b when omitted.
 */
data class Api_keys_on_conflict(
  val constraint: Api_keys_constraint,
  val update_columns: e0_2<*> = c0_2.b,
  val where: e0_2<*> = c0_2.b,
)
