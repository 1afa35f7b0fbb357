package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting array relation for table "collection_pending_users_share"
 */
data class Collection_pending_users_share_arr_rel_insert_input(
  val data: List<Collection_pending_users_share_insert_input>,
  val on_conflict: e0_2 = c0_2.b
)
