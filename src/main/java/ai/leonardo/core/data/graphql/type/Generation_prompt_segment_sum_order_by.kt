/*
 * Holds optional sort directions for durationSeconds, id and segmentOrder under sum ordering; each
 * stays Absent unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_prompt_segment_sum_order_by(
  val durationSeconds: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val segmentOrder: Optional<Order_by?> = Absent,
)
