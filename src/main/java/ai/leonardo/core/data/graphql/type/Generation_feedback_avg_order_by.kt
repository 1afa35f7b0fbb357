package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only id can be ordered by its average; leaving it out keeps the c0_2 default.
 */
data class Generation_feedback_avg_order_by(
  val id: e0_2<Order_by?> = c0_2,
)
