package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same defaults as the insert input; unlike it, this type has no user field.
 */
data class Aws_marketplace_subscriptions_max_order_by(
  val awsMpSubscriptionStatus: Optional<Order_by?> = Absent,
  val awsMpSubscriptionType: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val customerAwsAccountId: Optional<Order_by?> = Absent,
  val customerIdentifier: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
