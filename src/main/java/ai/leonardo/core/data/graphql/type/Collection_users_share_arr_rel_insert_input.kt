package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * input type for inserting array relation for table "collection_users_share"
 */
data class Collection_users_share_arr_rel_insert_input(
    val `data`: List<Collection_users_share_insert_input>,
    val on_conflict: Optional<Collection_users_share_on_conflict?> = Optional.Absent
)
