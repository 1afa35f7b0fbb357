package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so any subset can be given. team and user take Teams_order_by
 * and Users_order_by rather than Order_by.
 */
data class Style_order_by(
  val aesthetics: e0_2<Order_by?> = c0_2.b,
  val akUUID: e0_2<Order_by?> = c0_2.b,
  val createdAt: e0_2<Order_by?> = c0_2.b,
  val creatorUserId: e0_2<Order_by?> = c0_2.b,
  val description: e0_2<Order_by?> = c0_2.b,
  val id: e0_2<Order_by?> = c0_2.b,
  val isPublic: e0_2<Order_by?> = c0_2.b,
  val name: e0_2<Order_by?> = c0_2.b,
  val ownerType: e0_2<Order_by?> = c0_2.b,
  val payload: e0_2<Order_by?> = c0_2.b,
  val team: e0_2<Teams_order_by?> = c0_2.b,
  val teamId: e0_2<Order_by?> = c0_2.b,
  val thumbnailURL: e0_2<Order_by?> = c0_2.b,
  val user: e0_2<Users_order_by?> = c0_2.b,
)
