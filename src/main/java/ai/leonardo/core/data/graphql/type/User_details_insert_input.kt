package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Input for inserting user details. Every field defaults to [Absent].
 */
data class User_details_insert_input(
  val apiConcurrencySlots: Optional<Int?> = Absent,
  val apiCredit: Optional<Double?> = Absent,
  val apiPaidTokens: Optional<Int?> = Absent,
  val apiPlan: Optional<Any?> = Absent,
  val apiPlanElmeLinTriggerBalance: Optional<Int?> = Absent,
  val apiPlanSubscribeDate: Optional<String?> = Absent,
  val apiPlanSubscribeFrequency: Optional<String?> = Absent,
  val apiPlanSubscriptionSource: Optional<String?> = Absent,
  val apiPlanTokenRenewalDate: Optional<String?> = Absent,
  val apiPlanTopUpAmount: Optional<Int?> = Absent,
  val apiSubscriptionTokens: Optional<Int?> = Absent,
  val auth0Email: Optional<String?> = Absent,
  val auth0Id: Optional<String?> = Absent,
  val auth0Name: Optional<String?> = Absent,
  val changelog: Optional<Changelog_obj_rel_insert_input?> = Absent,
  val cognitoId: Optional<String?> = Absent,
  val cognitoProvider: Optional<String?> = Absent,
  val customApiTokenRenewalAmount: Optional<Int?> = Absent,
  val id: Optional<String?> = Absent,
  val interests: Optional<List<String>?> = Absent,
  val interestsRoles: Optional<String?> = Absent,
  val interestsRolesOther: Optional<String?> = Absent,
  val isChangelogVisible: Optional<Boolean?> = Absent,
  val lastSeenChangelogId: Optional<Double?> = Absent,
  val liveCanvasTime: Optional<Double?> = Absent,
  val paddleId: Optional<String?> = Absent,
  val paidTokens: Optional<Int?> = Absent,
  val plan: Optional<String?> = Absent,
  val planSubscribeDate: Optional<String?> = Absent,
  val planSubscribeFrequency: Optional<String?> = Absent,
  val preferredLanguage: Optional<Any?> = Absent,
  val promptTokens: Optional<Int?> = Absent,
  val rolloverTokens: Optional<Int?> = Absent,
  val showNsfw: Optional<Boolean?> = Absent,
  val streamTokens: Optional<Int?> = Absent,
  val stripeId: Optional<String?> = Absent,
  val subscriptionGptTokens: Optional<Int?> = Absent,
  val subscriptionModelTokens: Optional<Int?> = Absent,
  val subscriptionPostProcessingTokens: Optional<Int?> = Absent,
  val subscriptionSource: Optional<String?> = Absent,
  val subscriptionTokens: Optional<Int?> = Absent,
  val tokenRenewalDate: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
)
