package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Fields default to c0_2.b, letting callers supply only the columns needed.
 */
data class User_feature_discount_stddev_samp_order_by(
  val apiDiscountPercentage: e0_2<order_by?> = c0_2.b,
  val featureId: e0_2<order_by?> = c0_2.b,
  val id: e0_2<order_by?> = c0_2.b
)
