/*
 * Builds a filter over generation_feedback records in which each field is an Optional comparison
 * or nested filter that defaults to Absent, so only the fields that are set take part.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_feedback_bool_exp(
  val _and: e0_2<List<Generation_feedback_bool_exp>?> = c0_2,
  val _not: e0_2<Generation_feedback_bool_exp?> = c0_2,
  val _or: e0_2<List<Generation_feedback_bool_exp>?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val feedbackType: e0_2<String_comparison_exp?> = c0_2,
  val generation: e0_2<Generations_bool_exp?> = c0_2,
  val generationId: e0_2<Uuid_comparison_exp?> = c0_2,
  val generation_feedback_reasons: e0_2<Generation_feedback_reasons_bool_exp?> = c0_2,
  val generation_feedback_reasons_aggregate: e0_2<Generation_feedback_reasons_aggregate_bool_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val isPositive: e0_2<Boolean_comparison_exp?> = c0_2,
  val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val user: e0_2<Users_bool_exp?> = c0_2,
  val userId: e0_2<Uuid_comparison_exp?> = c0_2,
)
