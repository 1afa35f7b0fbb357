package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting data into table "moderation_review"
 */
data class Moderation_review_insert_input(
  val completedAt: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val generationRequest: Optional<Any?> = Absent,
  val id: Optional<Double?> = Absent,
  val moderatedPrompt: Optional<String?> = Absent,
  val moderationMetadata: Optional<Any?> = Absent,
  val reviewDecision: Optional<Any?> = Absent,
  val reviewStatus: Optional<Any?> = Absent,
  val userId: Optional<String?> = Absent,
  val username: Optional<String?> = Absent,
)
