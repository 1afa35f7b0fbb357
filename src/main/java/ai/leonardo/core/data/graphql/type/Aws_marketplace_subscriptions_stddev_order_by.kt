package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Holds only id, which defaults to Absent when not passed.
 */
data class Aws_marketplace_subscriptions_stddev_order_by(
  val id: Optional<Order_by?> = Absent,
)
