package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by aggregate values of table "follows"
 */
data class Follows_aggregate_order_by(
  val count: e0_2<Order_by?> = c0_2,
  val max: e0_2<Follows_max_order_by?> = c0_2,
  val min: e0_2<Follows_min_order_by?> = c0_2,
)
