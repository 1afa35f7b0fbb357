package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by variance() on columns of table "generation_elements"
 */
data class Generation_elements_variance_order_by(
  val id: e0_2<order_by?> = c0_2.b,
  val loraId: e0_2<order_by?> = c0_2.b,
  val orderApplied: e0_2<order_by?> = c0_2.b,
  val userLoraId: e0_2<order_by?> = c0_2.b,
  val weightApplied: e0_2<order_by?> = c0_2.b,
)
