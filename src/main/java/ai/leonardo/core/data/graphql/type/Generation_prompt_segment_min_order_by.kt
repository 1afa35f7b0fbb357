package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same fields and defaults as the max variant; each defaults to c0_2.b.
 */
data class Generation_prompt_segment_min_order_by(
  val createdAt: e0_2<Any?> = c0_2.b,
  val durationSeconds: e0_2<Any?> = c0_2.b,
  val generationId: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val negativePrompt: e0_2<Any?> = c0_2.b,
  val prompt: e0_2<Any?> = c0_2.b,
  val segmentOrder: e0_2<Any?> = c0_2.b,
)
