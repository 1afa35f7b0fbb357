package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each field defaults to c0_2.b, so callers may set any subset.
 */
data class User_feature_discount_stddev_order_by(
  val apiDiscountPercentage: e0_2<order_by?> = c0_2.b,
  val featureId: e0_2<order_by?> = c0_2.b,
  val id: e0_2<order_by?> = c0_2.b
)
