package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only `data` is required; on_conflict defaults to c0_2.b when omitted.
 */
data class User_details_arr_rel_insert_input(
  val `data`: List<User_details_insert_input>,
  val on_conflict: e0_2 = c0_2.b
)
