package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by avg() on columns of table "collection_users_share"
 */
data class Collection_users_share_avg_order_by(
    val collectionId: Optional<order_by?> = Optional.Absent,
    val id: Optional<order_by?> = Optional.Absent
)
