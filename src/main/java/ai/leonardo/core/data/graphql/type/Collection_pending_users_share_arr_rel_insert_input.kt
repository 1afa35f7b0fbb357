package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting array relation for table "collection_pending_users_share"
 */
data class Collection_pending_users_share_arr_rel_insert_input(
  val data: List<Collection_pending_users_share_insert_input>,
  val on_conflict: Optional<Collection_pending_users_share_on_conflict?> = Absent
)
