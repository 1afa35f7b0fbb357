package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by aggregate values of table "api_keys"
 */
data class Api_keys_aggregate_order_by(
  val count: Optional<Order_by?> = Absent,
  val max: Optional<Api_keys_max_order_by?> = Absent,
  val min: Optional<Api_keys_min_order_by?> = Absent,
)
