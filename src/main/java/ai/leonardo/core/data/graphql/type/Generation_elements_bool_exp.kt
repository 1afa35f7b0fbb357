package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the conditions they set.
 */
data class Generation_elements_bool_exp(
  val _and: e0_2 = c0_2.b,
  val _not: e0_2 = c0_2.b,
  val _or: e0_2 = c0_2.b,
  val generation: e0_2 = c0_2.b,
  val generationId: e0_2 = c0_2.b,
  val id: e0_2 = c0_2.b,
  val lora: e0_2 = c0_2.b,
  val loraId: e0_2 = c0_2.b,
  val orderApplied: e0_2 = c0_2.b,
  val userLoraId: e0_2 = c0_2.b,
  val user_lora: e0_2 = c0_2.b,
  val weightApplied: e0_2 = c0_2.b,
)
