package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * stateSchemaVersion is the only field and it has a default, so this can be constructed with no
 * arguments.
 */
data class User_state_avg_order_by(
  val stateSchemaVersion: e0_2<Order_by?> = c0_2.b
)
