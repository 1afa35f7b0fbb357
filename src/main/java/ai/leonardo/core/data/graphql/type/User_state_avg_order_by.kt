/*
 * Sets the sort direction for the average of stateSchemaVersion in aggregate orderings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_state_avg_order_by(
  val stateSchemaVersion: e0_2<Order_by?> = c0_2
)
