package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by max() on columns of table "collection_teams_share"
 */
data class Collection_teams_share_max_order_by(
  val collectionId: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val invitedByUserId: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val teamPermission: Optional<Order_by?> = Absent
)
