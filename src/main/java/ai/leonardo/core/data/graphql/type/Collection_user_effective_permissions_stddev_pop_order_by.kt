/*
 * Holds an optional Order_by for each of three columns; Absent by default, so only the columns
 * that are set are sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

public data class Collection_user_effective_permissions_stddev_pop_order_by
    (
    val collectionId: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val sourceCollectionId: e0_2<Order_by?> = c0_2,
    )
