package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data is required and can hold several rows. on_conflict defaults to c0_2.b.
 */
data class Image_categories_arr_rel_insert_input(
  val data: List<Image_categories_insert_input>,
  val on_conflict: e0_2 = c0_2.b,
)
