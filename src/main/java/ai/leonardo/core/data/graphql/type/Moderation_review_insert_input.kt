package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting data into table "moderation_review"
 */
data class Moderation_review_insert_input(
  val completedAt: e0_2<String?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val generationRequest: e0_2<Any?> = c0_2,
  val id: e0_2<Double?> = c0_2,
  val moderatedPrompt: e0_2<String?> = c0_2,
  val moderationMetadata: e0_2<Any?> = c0_2,
  val reviewDecision: e0_2<Any?> = c0_2,
  val reviewStatus: e0_2<Any?> = c0_2,
  val userId: e0_2<String?> = c0_2,
  val username: e0_2<String?> = c0_2,
)
