/*
 * Input with optional Order_by values for only collectionId and id, both Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Collection_pending_users_share_stddev_order_by(
    val collectionId: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2
)
