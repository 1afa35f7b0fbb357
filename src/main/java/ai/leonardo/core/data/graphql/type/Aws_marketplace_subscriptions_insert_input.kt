package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Each field defaults to c0_2.b, so a caller passes only the fields it sets.
 */
data class Aws_marketplace_subscriptions_insert_input(
  val awsMpSubscriptionStatus: e0_2<kotlin.Any?> = c0_2.b,
  val awsMpSubscriptionType: e0_2<kotlin.Any?> = c0_2.b,
  val createdAt: e0_2<kotlin.Any?> = c0_2.b,
  val customerAwsAccountId: e0_2<kotlin.Any?> = c0_2.b,
  val customerIdentifier: e0_2<kotlin.Any?> = c0_2.b,
  val id: e0_2<kotlin.Any?> = c0_2.b,
  val updatedAt: e0_2<kotlin.Any?> = c0_2.b,
  val user: e0_2<kotlin.Any?> = c0_2.b,
  val userId: e0_2<kotlin.Any?> = c0_2.b,
)
