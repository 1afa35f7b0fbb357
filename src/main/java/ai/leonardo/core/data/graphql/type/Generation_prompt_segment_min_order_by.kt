package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same fields and defaults as the max variant; each defaults to Absent.
 */
data class Generation_prompt_segment_min_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val durationSeconds: Optional<Order_by?> = Absent,
  val generationId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val negativePrompt: Optional<Order_by?> = Absent,
  val prompt: Optional<Order_by?> = Absent,
  val segmentOrder: Optional<Order_by?> = Absent,
)
