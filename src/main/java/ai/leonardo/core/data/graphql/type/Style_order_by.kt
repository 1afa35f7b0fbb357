package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so any subset can be given. team and user take Teams_order_by
 * and Users_order_by rather than Order_by.
 */
data class Style_order_by(
  val aesthetics: e0_2<Order_by?> = c0_2,
  val akUUID: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2,
  val creatorUserId: e0_2<Order_by?> = c0_2,
  val description: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val isPublic: e0_2<Order_by?> = c0_2,
  val name: e0_2<Order_by?> = c0_2,
  val ownerType: e0_2<Order_by?> = c0_2,
  val payload: e0_2<Order_by?> = c0_2,
  val team: e0_2<Teams_order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val thumbnailURL: e0_2<Order_by?> = c0_2,
  val user: e0_2<Users_order_by?> = c0_2,
)
