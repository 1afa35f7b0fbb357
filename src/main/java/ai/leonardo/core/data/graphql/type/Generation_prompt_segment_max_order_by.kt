package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each field defaults to c0_2.b; pass only the columns that should differ.
 */
data class Generation_prompt_segment_max_order_by(
  val createdAt: e0_2<Any?> = c0_2.b,
  val durationSeconds: e0_2<Any?> = c0_2.b,
  val generationId: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val negativePrompt: e0_2<Any?> = c0_2.b,
  val prompt: e0_2<Any?> = c0_2.b,
  val segmentOrder: e0_2<Any?> = c0_2.b,
)
