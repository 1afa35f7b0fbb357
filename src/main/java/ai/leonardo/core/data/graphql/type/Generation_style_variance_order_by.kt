package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * The id field defaults to c0_2.b, so it can be omitted.
 */
data class Generation_style_variance_order_by(
  val id: e0_2<Order_by?> = c0_2.b,
)
