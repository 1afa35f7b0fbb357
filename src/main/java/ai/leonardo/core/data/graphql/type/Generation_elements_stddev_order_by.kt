package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Unlike the min and max variants, there is no generationId field. Every field defaults to c0_2.
 */
data class Generation_elements_stddev_order_by(
  val id: e0_2<*> = c0_2,
  val loraId: e0_2<*> = c0_2,
  val orderApplied: e0_2<*> = c0_2,
  val userLoraId: e0_2<*> = c0_2,
  val weightApplied: e0_2<*> = c0_2
)
