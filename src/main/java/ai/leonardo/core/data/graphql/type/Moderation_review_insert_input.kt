package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting data into table "moderation_review"
 */
data class Moderation_review_insert_input(
  val completedAt: e0_2<Timestamptz?> = c0_2.b,
  val createdAt: e0_2<Timestamptz?> = c0_2.b,
  val generationRequest: e0_2<Any?> = c0_2.b,
  val id: e0_2<Uuid?> = c0_2.b,
  val moderatedPrompt: e0_2<String?> = c0_2.b,
  val moderationMetadata: e0_2<Any?> = c0_2.b,
  val reviewDecision: e0_2<ModerationReviewDecisionEnum?> = c0_2.b,
  val reviewStatus: e0_2<ModerationReviewStatusEnum?> = c0_2.b,
  val userId: e0_2<String?> = c0_2.b,
  val username: e0_2<String?> = c0_2.b,
)
