package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Data class equality compares all five fields, including those left at c0_2.b.
 */
data class Team_plan_history_sum_order_by(
  val id: e0_2<*> = c0_2.b,
  val planCost: e0_2<*> = c0_2.b,
  val planTax: e0_2<*> = c0_2.b,
  val seatQuantity: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
)
