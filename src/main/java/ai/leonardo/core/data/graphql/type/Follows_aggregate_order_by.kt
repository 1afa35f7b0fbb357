package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by aggregate values of table "follows"
 */
data class Follows_aggregate_order_by(
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Follows_max_order_by?> = Absent,
  val min: Optional<Follows_min_order_by?> = Absent,
)
