/*
 * Holds one optional Order_by value per subscription column, so a caller can give an ordering for
 * only the columns it names.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * A field left at c0_2 stays absent, which differs from a field set to a present null value.
 */
data class Aws_marketplace_subscriptions_max_order_by(
  val awsMpSubscriptionStatus: e0_2<Order_by?> = c0_2,
  val awsMpSubscriptionType: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2,
  val customerAwsAccountId: e0_2<Order_by?> = c0_2,
  val customerIdentifier: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
)
