/*
 * Describes a filter over feedback reasons as a tree of optional conditions: each column has its
 * own comparison expression, and _and, _or and _not nest whole expressions of this same type to
 * combine them.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 * Every field defaults to Absent, so only the conditions a caller sets become part of the filter;
 * Absent is distinct from a present null.
 */
data class Feedback_reasons_bool_exp(
  val _and: Optional<List<Feedback_reasons_bool_exp>?> = Absent,
  val _not: Optional<Feedback_reasons_bool_exp?> = Absent,
  val _or: Optional<List<Feedback_reasons_bool_exp>?> = Absent,
  val code: Optional<String_comparison_exp?> = Absent,
  val createdAt: Optional<timestamptz_comparison_exp?> = Absent,
  val description: Optional<String_comparison_exp?> = Absent,
  val displayName: Optional<String_comparison_exp?> = Absent,
  val generation_feedback_reasons: Optional<Generation_feedback_reasons_bool_exp?> = Absent,
  val generation_feedback_reasons_aggregate: Optional<Generation_feedback_reasons_aggregate_bool_exp?> =
      Absent,
  val id: Optional<Int_comparison_exp?> = Absent,
  val isActive: Optional<Boolean_comparison_exp?> = Absent,
)
