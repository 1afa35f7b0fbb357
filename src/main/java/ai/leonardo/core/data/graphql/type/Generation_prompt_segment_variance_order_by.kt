/*
 * Carries optional sort directions for three columns; every field defaults to Absent, so unset
 * columns are not sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_prompt_segment_variance_order_by(
  val durationSeconds: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val segmentOrder: Optional<Order_by?> = Absent
)
