package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only data is required, and it may be an empty list; on_conflict defaults to c0_2.b.
 */
data class Generated_images_arr_rel_insert_input(
  val `data`: List<Generated_images_insert_input>,
  val on_conflict: e0_2 = c0_2.b,
)
