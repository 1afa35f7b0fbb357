package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every column defaults to Absent, so a caller sets only the columns it orders by.
 */
data class Collection_max_order_by(
  val akUUID: Optional<*> = Absent,
  val collectionName: Optional<*> = Absent,
  val collectionType: Optional<*> = Absent,
  val createdAt: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val parentCollectionId: Optional<*> = Absent,
  val teamId: Optional<*> = Absent,
  val thumbnailUrl: Optional<*> = Absent,
  val userId: Optional<*> = Absent
)
