package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so any subset can be given. team and user take Teams_order_by
 * and Users_order_by rather than Order_by.
 */
data class Style_order_by(
  val aesthetics: Optional<Order_by?> = Absent,
  val akUUID: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val creatorUserId: Optional<Order_by?> = Absent,
  val description: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val isPublic: Optional<Order_by?> = Absent,
  val name: Optional<Order_by?> = Absent,
  val ownerType: Optional<Order_by?> = Absent,
  val payload: Optional<Order_by?> = Absent,
  val team: Optional<Teams_order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val thumbnailURL: Optional<Order_by?> = Absent,
  val user: Optional<Users_order_by?> = Absent,
)
