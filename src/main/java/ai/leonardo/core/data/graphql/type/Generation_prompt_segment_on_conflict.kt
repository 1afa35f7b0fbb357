package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * constraint has no default and must always be given; the other two default to c0_2.b.
 */
data class Generation_prompt_segment_on_conflict(
  val constraint: Generation_prompt_segment_constraint,
  val update_columns: e0_2<List<Generation_prompt_segment_update_column>?> = c0_2.b,
  val where: e0_2<Generation_prompt_segment_bool_exp?> = c0_2.b,
)
