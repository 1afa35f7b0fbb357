package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same three columns as the stddev variant, each defaulting to Absent when omitted.
 */
public data class Collection_user_effective_permissions_stddev_pop_order_by
    (
    val collectionId: Optional<Order_by?>  = Absent,
    val id: Optional<Order_by?>  = Absent,
    val sourceCollectionId: Optional<Order_by?>  = Absent,
    )
