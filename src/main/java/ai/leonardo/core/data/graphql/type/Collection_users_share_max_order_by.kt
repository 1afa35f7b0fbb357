package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so any subset may be passed; isTeamContext has no field here.
 */
data class Collection_users_share_max_order_by(
  val collectionId: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val invitedByUserId: Optional<Order_by?> = Absent,
  val userEmail: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
  val userPermission: Optional<Order_by?> = Absent,
)
