package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the fields they set.
 */
data class Team_plan_history_stddev_order_by(
  val id: e0_2<*> = c0_2.b,
  val planCost: e0_2<*> = c0_2.b,
  val planTax: e0_2<*> = c0_2.b,
  val seatQuantity: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
)
