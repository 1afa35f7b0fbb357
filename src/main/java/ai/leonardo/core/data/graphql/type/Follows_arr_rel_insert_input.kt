package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting array relation for table "follows"
 */
data class Follows_arr_rel_insert_input(
  val data: List<Follows_insert_input>,
  val on_conflict: e0_2<Follows_on_conflict?> = c0_2,
)
