/*
 * Holds three averaging order-by fields for effective permissions, each defaulting to c0_2 when
 * omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

public data class Collection_user_effective_permissions_avg_order_by(
  public val collectionId: e0_2<Order_by?> = c0_2,
  public val id: e0_2<Order_by?> = c0_2,
  public val sourceCollectionId: e0_2<Order_by?> = c0_2,
)
