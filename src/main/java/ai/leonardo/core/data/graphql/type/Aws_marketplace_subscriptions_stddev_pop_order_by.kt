package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only id can be set here; it defaults to Absent.
 */
data class Aws_marketplace_subscriptions_stddev_pop_order_by(
  val id: Optional<Order_by?> = Absent,
)
