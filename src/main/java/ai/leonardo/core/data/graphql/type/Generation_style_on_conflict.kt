package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * on conflict condition type for table "generation_style"
 */
data class Generation_style_on_conflict(
  val constraint: Generation_style_constraint,
  val update_columns: e0_2<*> = c0_2,
  val where: e0_2<*> = c0_2
)
