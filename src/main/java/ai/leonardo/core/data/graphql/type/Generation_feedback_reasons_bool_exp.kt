package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Every field defaults to Absent, so callers set any subset by name.
 */
data class Generation_feedback_reasons_bool_exp(
  val _and: Optional = Absent,
  val _not: Optional = Absent,
  val _or: Optional = Absent,
  val createdAt: Optional = Absent,
  val feedbackId: Optional = Absent,
  val feedback_reason: Optional = Absent,
  val generation_feedback: Optional = Absent,
  val id: Optional = Absent,
  val reasonId: Optional = Absent
)
