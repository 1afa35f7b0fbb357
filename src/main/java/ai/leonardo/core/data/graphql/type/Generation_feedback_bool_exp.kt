package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * _and, _or and _not nest this same type, so conditions combine to any depth. Every field defaults
 * to c0_2, so callers pass only the conditions they need.
 */
data class Generation_feedback_bool_exp(
  val _and: e0_2<kotlin.collections.List<Generation_feedback_bool_exp?>?> = c0_2,
  val _not: e0_2<Generation_feedback_bool_exp?> = c0_2,
  val _or: e0_2<kotlin.collections.List<Generation_feedback_bool_exp?>?> = c0_2,
  val createdAt: e0_2<Timestamptz_comparison_exp?> = c0_2,
  val feedbackType: e0_2<String_comparison_exp?> = c0_2,
  val generation: e0_2<Generation_bool_exp?> = c0_2,
  val generationId: e0_2<Bigint_comparison_exp?> = c0_2,
  val generation_feedback_reasons: e0_2<Generation_feedback_reason_bool_exp?> = c0_2,
  val generation_feedback_reasons_aggregate: e0_2<Generation_feedback_reason_aggregate_bool_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val isPositive: e0_2<Boolean_comparison_exp?> = c0_2,
  val updatedAt: e0_2<Timestamptz_comparison_exp?> = c0_2,
  val user: e0_2<User_bool_exp?> = c0_2,
  val userId: e0_2<String_comparison_exp?> = c0_2,
)
