package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field has the c0_2.b default, so any subset can be passed.
 */
data class User_feature_discount_stddev_pop_order_by(
  val apiDiscountPercentage: e0_2<order_by?> = c0_2.b,
  val featureId: e0_2<order_by?> = c0_2.b,
  val id: e0_2<order_by?> = c0_2.b
)
