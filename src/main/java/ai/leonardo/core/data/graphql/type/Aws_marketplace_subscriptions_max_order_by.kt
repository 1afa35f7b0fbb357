package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Same defaults as the insert input; unlike it, this type has no user field.
 */
data class Aws_marketplace_subscriptions_max_order_by(
  val awsMpSubscriptionStatus: e0_2<kotlin.Any?> = c0_2.b,
  val awsMpSubscriptionType: e0_2<kotlin.Any?> = c0_2.b,
  val createdAt: e0_2<kotlin.Any?> = c0_2.b,
  val customerAwsAccountId: e0_2<kotlin.Any?> = c0_2.b,
  val customerIdentifier: e0_2<kotlin.Any?> = c0_2.b,
  val id: e0_2<kotlin.Any?> = c0_2.b,
  val updatedAt: e0_2<kotlin.Any?> = c0_2.b,
  val userId: e0_2<kotlin.Any?> = c0_2.b,
)
