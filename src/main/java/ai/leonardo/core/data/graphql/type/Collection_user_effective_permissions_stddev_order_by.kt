package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every column defaults to Absent, so callers pass only the columns they set.
 */
public data class Collection_user_effective_permissions_stddev_order_by
    (
    val collectionId: Optional<Order_by?>  = Absent,
    val id: Optional<Order_by?>  = Absent,
    val sourceCollectionId: Optional<Order_by?>  = Absent,
    )
