package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * constraint is required; update_columns and where fall back to c0_2.b when omitted.
 */
data class Init_images_on_conflict(
  val constraint: Init_images_constraint,
  val update_columns: e0_2<Any?> = c0_2.b,
  val where: e0_2<Any?> = c0_2.b,
)
