/*
 * Carries per-column sort directions for population-standard-deviation ordering; any column left
 * as the Absent default carries no direction.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_prompt_segment_stddev_pop_order_by(
  val durationSeconds: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val segmentOrder: Optional<Order_by?> = Absent,
)
