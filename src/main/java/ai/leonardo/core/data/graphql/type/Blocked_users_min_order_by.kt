/*
 * Data class with four e0_2<String> fields, one per blocked-user column, each defaulting to
 * c0_2.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Blocked_users_min_order_by (
  val blockedById: e0_2<Order_by?> = c0_2,
  val blockingDetails: e0_2<Order_by?> = c0_2,
  val blockingId: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2
)
