package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data must always be passed, though an empty list still constructs; on_conflict defaults to
 * c0_2.b.
 */
data class Init_images_arr_rel_insert_input(
  val data: List<Init_images_insert_input>,
  val on_conflict: e0_2<Init_images_on_conflict?> = c0_2.b,
)
