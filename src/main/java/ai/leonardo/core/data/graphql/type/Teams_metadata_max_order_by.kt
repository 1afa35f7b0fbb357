package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only these four fields can be ordered here; metadata and team are absent.
 */
data class Teams_metadata_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val deprecated: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
)
