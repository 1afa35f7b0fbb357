package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Ordering by stddev_pop() of the amount column.
 */
data class Generated_image_variation_unzoom_stddev_pop_order_by(
  val amount: e0_2<Order_by> = c0_2.b
)
