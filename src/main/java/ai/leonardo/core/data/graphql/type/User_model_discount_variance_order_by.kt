package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Both sort keys default to c0_2, so a caller passes only the keys it orders by.
 */
data class User_model_discount_variance_order_by(
  val apiDiscountPercentage: e0_2<Order_by?> = c0_2, val id: e0_2<Order_by?> = c0_2
)
