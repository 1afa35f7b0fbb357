package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data is required, while on_conflict defaults to c0_2 and may be omitted.
 */
data class Loras_obj_rel_insert_input(
  val data: Loras_insert_input,
  val on_conflict: e0_2<*> = c0_2,
)
