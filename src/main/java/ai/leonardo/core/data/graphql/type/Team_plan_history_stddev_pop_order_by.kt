package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same five fields as the stddev variant; any one may be passed alone by name.
 */
data class Team_plan_history_stddev_pop_order_by(
  val id: e0_2<*> = c0_2.b,
  val planCost: e0_2<*> = c0_2.b,
  val planTax: e0_2<*> = c0_2.b,
  val seatQuantity: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
)
