package ai.leonardo.core.data.graphql.type

import optional.Absent
import optional.Optional

/**
 * Every field defaults to Absent, so a value built with no arguments has every field Absent, and
 * callers need to name only the fields they set. Because each type parameter is Any?, a field can
 * hold a wrapped null, which is a different value from Absent. Equality and copy() cover all
 * fields, so copy(id = ...) replaces one field and keeps the rest.
 */
data class User_details_bool_exp(
    val _and: Optional<Any?> = Absent,
    val _not: Optional<Any?> = Absent,
    val _or: Optional<Any?> = Absent,
    val apiConcurrencySlots: Optional<Any?> = Absent,
    val apiCredit: Optional<Any?> = Absent,
    val apiPaidTokens: Optional<Any?> = Absent,
    val apiPlan: Optional<Any?> = Absent,
    val apiPlanElmeLinTriggerBalance: Optional<Any?> = Absent,
    val apiPlanSubscribeDate: Optional<Any?> = Absent,
    val apiPlanSubscribeFrequency: Optional<Any?> = Absent,
    val apiPlanSubscriptionSource: Optional<Any?> = Absent,
    val apiPlanTokenRenewalDate: Optional<Any?> = Absent,
    val apiPlanTopUpAmount: Optional<Any?> = Absent,
    val apiSubscriptionTokens: Optional<Any?> = Absent,
    val auth0Email: Optional<Any?> = Absent,
    val auth0Id: Optional<Any?> = Absent,
    val auth0Name: Optional<Any?> = Absent,
    val changelog: Optional<Any?> = Absent,
    val cognitoId: Optional<Any?> = Absent,
    val cognitoProvider: Optional<Any?> = Absent,
    val customApiTokenRenewalAmount: Optional<Any?> = Absent,
    val id: Optional<Any?> = Absent,
    val interests: Optional<Any?> = Absent,
    val interestsRoles: Optional<Any?> = Absent,
    val interestsRolesOther: Optional<Any?> = Absent,
    val isChangelogVisible: Optional<Any?> = Absent,
    val lastSeenChangelogId: Optional<Any?> = Absent,
    val liveCanvasTime: Optional<Any?> = Absent,
    val paddleId: Optional<Any?> = Absent,
    val paidTokens: Optional<Any?> = Absent,
    val plan: Optional<Any?> = Absent,
    val planSubscribeDate: Optional<Any?> = Absent,
    val planSubscribeFrequency: Optional<Any?> = Absent,
    val preferredLanguage: Optional<Any?> = Absent,
    val promptTokens: Optional<Any?> = Absent,
    val rolloverTokens: Optional<Any?> = Absent,
    val showNsfw: Optional<Any?> = Absent,
    val streamTokens: Optional<Any?> = Absent,
    val stripeId: Optional<Any?> = Absent,
    val subscriptionGptTokens: Optional<Any?> = Absent,
    val subscriptionModelTokens: Optional<Any?> = Absent,
    val subscriptionPostProcessingTokens: Optional<Any?> = Absent,
    val subscriptionSource: Optional<Any?> = Absent,
    val subscriptionTokens: Optional<Any?> = Absent,
    val tokenRenewalDate: Optional<Any?> = Absent,
    val user: Optional<Any?> = Absent,
    val userId: Optional<Any?> = Absent
)
