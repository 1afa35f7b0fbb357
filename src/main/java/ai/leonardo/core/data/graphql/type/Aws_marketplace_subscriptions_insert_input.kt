package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Each field defaults to c0_2, so a caller passes only the fields it sets.
 */
data class Aws_marketplace_subscriptions_insert_input(
  val awsMpSubscriptionStatus: e0_2<String?> = c0_2,
  val awsMpSubscriptionType: e0_2<String?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val customerAwsAccountId: e0_2<String?> = c0_2,
  val customerIdentifier: e0_2<String?> = c0_2,
  val id: e0_2<Double?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userId: e0_2<String?> = c0_2,
)
