package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * stateSchemaVersion is the only field and it has a default, so this can be constructed with no
 * arguments.
 */
data class User_state_avg_order_by(
  val stateSchemaVersion: Optional<Order_by?> = Absent
)
