/*
 * Holds five optional Order_by values, one per team plan history field; each starts as c0_2, so
 * callers set only the fields they need.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Team_plan_history_stddev_order_by(
  val id: e0_2<Order_by?> = c0_2,
  val planCost: e0_2<Order_by?> = c0_2,
  val planTax: e0_2<Order_by?> = c0_2,
  val seatQuantity: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
)
