package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting array relation for table "collection_pending_users_share"
 */
data class Collection_pending_users_share_arr_rel_insert_input(
  val data: List<Collection_pending_users_share_insert_input>,
  val on_conflict: e0_2<Collection_pending_users_share_on_conflict?> = c0_2
)
