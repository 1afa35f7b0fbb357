/*
 * Holds three order-by fields for collection team shares, each defaulting to c0_2 unless supplied.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

public data class Collection_teams_share_variance_order_by(
  public val collectionId: e0_2<Order_by?> = c0_2,
  public val id: e0_2<Order_by?> = c0_2,
  public val teamId: e0_2<Order_by?> = c0_2,
)
