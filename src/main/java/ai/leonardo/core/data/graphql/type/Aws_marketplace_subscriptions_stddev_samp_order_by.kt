package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The single field id defaults to Absent when omitted.
 */
data class Aws_marketplace_subscriptions_stddev_samp_order_by(
  val id: Optional<Order_by?> = Absent,
)
