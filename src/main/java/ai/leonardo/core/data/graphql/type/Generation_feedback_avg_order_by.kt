package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only id can be ordered by its average; leaving it out keeps the Absent default.
 */
data class Generation_feedback_avg_order_by(
  val id: Optional<Order_by?> = Absent,
)
