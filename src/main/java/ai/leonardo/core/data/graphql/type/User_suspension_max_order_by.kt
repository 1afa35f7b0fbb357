/*
 * Sort directions for ordering user suspensions by each column's maximum aggregate; any column
 * left Absent is omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_suspension_max_order_by(
  val id: Optional<Order_by?> = Absent,
  val suspendedAt: Optional<Order_by?> = Absent,
  val suspensionEndingAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent
)
