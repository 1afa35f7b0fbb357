package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every filter field defaults to c0_2.b, so a caller sets only the fields it filters on.
 */
data class Prompt_moderation_bool_exp(
  val _and: e0_2<*> = c0_2.b,
  val _not: e0_2<*> = c0_2.b,
  val _or: e0_2<*> = c0_2.b,
  val createdAt: e0_2<*> = c0_2.b,
  val generationId: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val moderated: e0_2<*> = c0_2.b,
  val moderatedDetails: e0_2<*> = c0_2.b,
  val moderationApplied: e0_2<*> = c0_2.b,
  val moderationClassification: e0_2<*> = c0_2.b,
  val moderationFailed: e0_2<*> = c0_2.b,
  val moderationPassed: e0_2<*> = c0_2.b,
  val modifiedAt: e0_2<*> = c0_2.b,
)
