/*
 * Sort direction for each Collection column's maximum in an aggregate ordering.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent fields are left out of the sent input; Optional.present(null) sends an explicit null
 * instead.
 */
data class Collection_max_order_by(
  val akUUID: Optional<Order_by?> = Absent,
  val collectionName: Optional<Order_by?> = Absent,
  val collectionType: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val parentCollectionId: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val thumbnailUrl: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent
)
