package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only id and teamId appear here, and both default to Absent.
 */
data class Team_model_overrides_avg_order_by(
  val id: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent
)
