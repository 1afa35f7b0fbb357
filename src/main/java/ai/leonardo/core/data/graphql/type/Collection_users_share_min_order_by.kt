package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so any subset may be passed; isTeamContext has no field here.
 */
data class Collection_users_share_min_order_by(
  val collectionId: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val invitedByUserId: e0_2<Order_by?> = c0_2,
  val userEmail: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
  val userPermission: e0_2<Order_by?> = c0_2,
)
