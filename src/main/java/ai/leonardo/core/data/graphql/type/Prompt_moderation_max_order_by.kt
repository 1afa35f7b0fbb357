package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Lacks the insert input's moderated and moderatedDetails fields; every field still defaults to
 * Absent.
 */
data class Prompt_moderation_max_order_by(
  val createdAt: Optional<*> = Absent,
  val generationId: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val moderationApplied: Optional<*> = Absent,
  val moderationClassification: Optional<*> = Absent,
  val moderationFailed: Optional<*> = Absent,
  val moderationPassed: Optional<*> = Absent,
  val modifiedAt: Optional<*> = Absent,
)
