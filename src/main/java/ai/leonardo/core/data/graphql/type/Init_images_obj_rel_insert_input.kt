package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data has no default and must be given; on_conflict falls back to c0_2.b.
 */
data class Init_images_obj_rel_insert_input(
  val data: Init_images_insert_input,
  val on_conflict: e0_2<Any?> = c0_2.b,
)
