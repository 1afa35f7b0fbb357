package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All three fields default to c0_2.b, so any may be omitted.
 */
data class User_feature_discount_sum_order_by(
  val apiDiscountPercentage: e0_2<order_by?> = c0_2.b,
  val featureId: e0_2<order_by?> = c0_2.b,
  val id: e0_2<order_by?> = c0_2.b
)
