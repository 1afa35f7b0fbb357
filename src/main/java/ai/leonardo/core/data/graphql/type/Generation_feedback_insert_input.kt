package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2, so callers pass only the fields they set.
 */
data class Generation_feedback_insert_input(
  val createdAt: e0_2<Any?> = c0_2,
  val feedbackType: e0_2<Any?> = c0_2,
  val generation: e0_2<Any?> = c0_2,
  val generationId: e0_2<Any?> = c0_2,
  val generation_feedback_reasons: e0_2<Any?> = c0_2,
  val id: e0_2<Any?> = c0_2,
  val isPositive: e0_2<Any?> = c0_2,
  val updatedAt: e0_2<Any?> = c0_2,
  val user: e0_2<Any?> = c0_2,
  val userId: e0_2<Any?> = c0_2,
)
