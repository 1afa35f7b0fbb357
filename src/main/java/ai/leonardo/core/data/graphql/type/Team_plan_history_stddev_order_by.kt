package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they set.
 */
data class Team_plan_history_stddev_order_by(
  val id: Optional<Order_by?> = Absent,
  val planCost: Optional<Order_by?> = Absent,
  val planTax: Optional<Order_by?> = Absent,
  val seatQuantity: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
)
