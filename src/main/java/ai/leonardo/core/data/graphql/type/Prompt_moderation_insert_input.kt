package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, so callers set only what they need; Optional<*> leaves value
 * types unchecked.
 */
data class Prompt_moderation_insert_input(
  val createdAt: Optional<*> = Absent,
  val generationId: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val moderated: Optional<*> = Absent,
  val moderatedDetails: Optional<*> = Absent,
  val moderationApplied: Optional<*> = Absent,
  val moderationClassification: Optional<*> = Absent,
  val moderationFailed: Optional<*> = Absent,
  val moderationPassed: Optional<*> = Absent,
  val modifiedAt: Optional<*> = Absent,
)
