package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Same fields and defaults as the max variant; each defaults to c0_2.
 */
data class Generation_prompt_segment_min_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val durationSeconds: e0_2<Order_by?> = c0_2,
  val generationId: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val negativePrompt: e0_2<Order_by?> = c0_2,
  val prompt: e0_2<Order_by?> = c0_2,
  val segmentOrder: e0_2<Order_by?> = c0_2,
)
