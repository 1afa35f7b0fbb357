package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * order by avg() on columns of table "collection_users_share"
 */
data class Collection_users_share_avg_order_by(
    val collectionId: Optional<Order_by?> = Optional.Absent,
    val id: Optional<Order_by?> = Optional.Absent
)
