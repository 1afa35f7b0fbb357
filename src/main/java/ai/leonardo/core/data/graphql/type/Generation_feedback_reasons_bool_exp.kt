/*
 * Builds a recursive filter for generation feedback reasons: _and, _or and _not nest further
 * expressions, and every other field compares one column or related record.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent and is omitted, while the nullable types also let an explicit
 * null be sent.
 */
data class Generation_feedback_reasons_bool_exp(
  val _and: Optional<List<Generation_feedback_reasons_bool_exp>?> = Absent,
  val _not: Optional<Generation_feedback_reasons_bool_exp?> = Absent,
  val _or: Optional<List<Generation_feedback_reasons_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val feedbackId: Optional<Bigint_comparison_exp?> = Absent,
  val feedback_reason: Optional<Feedback_reasons_bool_exp?> = Absent,
  val generation_feedback: Optional<Generation_feedback_bool_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val reasonId: Optional<Int_comparison_exp?> = Absent
)
