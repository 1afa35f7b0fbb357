package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * order by avg() on columns of table "generation_prompt_segment"
 */
data class Generation_prompt_segment_avg_order_by(
  val durationSeconds: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val segmentOrder: Optional<Order_by?> = Absent,
)
