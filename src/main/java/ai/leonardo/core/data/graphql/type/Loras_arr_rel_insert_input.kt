package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data must be given, even if empty; on_conflict defaults to c0_2.b.
 */
data class Loras_arr_rel_insert_input(
  val data: List<Loras_insert_input>,
  val on_conflict: e0_2 = c0_2.b,
)
