package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by max() on columns of table "user_state"
 *
 */
data class User_state_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val stateSchemaVersion: Optional<Order_by?> = Absent,
  val stateType: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent
)
