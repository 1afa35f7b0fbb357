/*
 * Data class with four Optional<String> fields, one per blocked-user column, each defaulting to
 * Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Blocked_users_min_order_by (
  val blockedById: Optional<Order_by?> = Absent,
  val blockingDetails: Optional<Order_by?> = Absent,
  val blockingId: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent
)
