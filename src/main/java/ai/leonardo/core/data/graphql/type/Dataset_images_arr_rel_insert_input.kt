package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data must always be given; on_conflict takes c0_2.b when left out.
 */
data class Dataset_images_arr_rel_insert_input(
  val `data`: List<Dataset_images_insert_input>,
  val on_conflict: e0_2<Any> = c0_2.b
)
