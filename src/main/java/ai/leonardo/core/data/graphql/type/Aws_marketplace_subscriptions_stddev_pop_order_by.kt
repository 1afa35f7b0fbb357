package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only id can be set here; it defaults to c0_2.
 */
data class Aws_marketplace_subscriptions_stddev_pop_order_by(
  val id: e0_2<Order_by?> = c0_2,
)
