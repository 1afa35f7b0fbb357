package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All eight fields default to Absent, so callers name only the columns they set.
 */
data class Aws_marketplace_subscriptions_min_order_by(
  val awsMpSubscriptionStatus: Optional<Order_by?> = Absent,
  val awsMpSubscriptionType: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val customerAwsAccountId: Optional<Order_by?> = Absent,
  val customerIdentifier: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
