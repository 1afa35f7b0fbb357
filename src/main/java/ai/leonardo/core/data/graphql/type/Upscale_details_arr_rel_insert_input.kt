package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Rows to insert through the relationship. on_conflict keeps the c0_2.b default unless the caller
 * passes one.
 */
data class Upscale_details_arr_rel_insert_input(
  val data: List<Upscale_details_insert_input>,
  val on_conflict: e0_2 = c0_2.b
)
