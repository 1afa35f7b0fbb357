/*
 * Each of the five fields defaults to c0_2, and because Order_by is nullable, a field set to a
 * present null stays distinct from c0_2.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Team_plan_history_stddev_pop_order_by(
  val id: e0_2<Order_by?> = c0_2,
  val planCost: e0_2<Order_by?> = c0_2,
  val planTax: e0_2<Order_by?> = c0_2,
  val seatQuantity: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
)
