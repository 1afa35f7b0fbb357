package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * _and, _or and _not nest this same type, so conditions combine to any depth. Every field defaults
 * to Absent, so callers pass only the conditions they need.
 */
data class Generation_feedback_bool_exp(
  val _and: Optional<List<Generation_feedback_bool_exp>?> = Absent,
  val _not: Optional<Generation_feedback_bool_exp?> = Absent,
  val _or: Optional<List<Generation_feedback_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val feedbackType: Optional<String_comparison_exp?> = Absent,
  val generation: Optional<Generations_bool_exp?> = Absent,
  val generationId: Optional<Uuid_comparison_exp?> = Absent,
  val generation_feedback_reasons: Optional<Generation_feedback_reasons_bool_exp?> = Absent,
  val generation_feedback_reasons_aggregate: Optional<Generation_feedback_reasons_aggregate_bool_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val isPositive: Optional<Boolean_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
)
