package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so any subset may be passed; isTeamContext has no field here.
 */
data class Collection_users_share_max_order_by(
  val collectionId: e0_2<Any?> = c0_2.b,
  val createdAt: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val invitedByUserId: e0_2<Any?> = c0_2.b,
  val userEmail: e0_2<Any?> = c0_2.b,
  val userId: e0_2<Any?> = c0_2.b,
  val userPermission: e0_2<Any?> = c0_2.b,
)
