/*
 * A data class of Optional insert values, each Absent by default, so a caller names only the
 * fields it sets.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent leaves a field out of the sent input, while Optional.present(null) sends an explicit
 * null.
 */
data class Prompt_moderation_insert_input(
  val createdAt: Optional<String?> = Absent,
  val generationId: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val moderated: Optional<Boolean?> = Absent,
  val moderatedDetails: Optional<Any?> = Absent,
  val moderationApplied: Optional<List<Any>?> = Absent,
  val moderationClassification: Optional<List<String>?> = Absent,
  val moderationFailed: Optional<List<Any>?> = Absent,
  val moderationPassed: Optional<List<Any>?> = Absent,
  val modifiedAt: Optional<String?> = Absent,
)
