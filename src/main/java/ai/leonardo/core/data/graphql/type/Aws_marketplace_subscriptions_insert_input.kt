package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each field defaults to Absent, so a caller passes only the fields it sets.
 */
data class Aws_marketplace_subscriptions_insert_input(
  val awsMpSubscriptionStatus: Optional<String?> = Absent,
  val awsMpSubscriptionType: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val customerAwsAccountId: Optional<String?> = Absent,
  val customerIdentifier: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
)
