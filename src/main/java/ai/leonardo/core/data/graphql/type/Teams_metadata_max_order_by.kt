/*
 * Chooses an Order_by per column when sorting by max aggregates; fields left Absent are not sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Teams_metadata_max_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val deprecated: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
)
