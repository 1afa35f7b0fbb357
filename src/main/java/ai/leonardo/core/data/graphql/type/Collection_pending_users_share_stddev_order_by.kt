package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only collectionId and id are offered here, and both default to Absent.
 */
data class Collection_pending_users_share_stddev_order_by(
    val collectionId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent
)
