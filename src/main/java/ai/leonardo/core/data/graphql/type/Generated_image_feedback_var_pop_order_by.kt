package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a no-argument instance gives all five that value.
 */
data class Generated_image_feedback_var_pop_order_by(
  val id: e0_2<Order_by?> = c0_2.b,
  val imageQuality: e0_2<Order_by?> = c0_2.b,
  val promptAdherence: e0_2<Order_by?> = c0_2.b,
  val rating: e0_2<Order_by?> = c0_2.b,
  val styleAdherence: e0_2<Order_by?> = c0_2.b,
)
