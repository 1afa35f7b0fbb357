package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to the same c0_2.b, so callers name only the fields they set and the rest
 * keep that default. As a data class, equals, hashCode and copy cover all forty fields, and
 * componentN follows declaration order, so inserting a field mid-list shifts positional
 * constructor arguments and destructuring.
 */
data class User_details_max_order_by(
    val apiConcurrencySlots: e0_2<*> = c0_2.b,
    val apiCredit: e0_2<*> = c0_2.b,
    val apiPaidTokens: e0_2<*> = c0_2.b,
    val apiPlan: e0_2<*> = c0_2.b,
    val apiPlanElmeLinTriggerBalance: e0_2<*> = c0_2.b,
    val apiPlanSubscribeDate: e0_2<*> = c0_2.b,
    val apiPlanSubscribeFrequency: e0_2<*> = c0_2.b,
    val apiPlanSubscriptionSource: e0_2<*> = c0_2.b,
    val apiPlanTokenRenewalDate: e0_2<*> = c0_2.b,
    val apiPlanTopUpAmount: e0_2<*> = c0_2.b,
    val apiSubscriptionTokens: e0_2<*> = c0_2.b,
    val auth0Email: e0_2<*> = c0_2.b,
    val auth0Id: e0_2<*> = c0_2.b,
    val auth0Name: e0_2<*> = c0_2.b,
    val cognitoId: e0_2<*> = c0_2.b,
    val cognitoProvider: e0_2<*> = c0_2.b,
    val customApiTokenRenewalAmount: e0_2<*> = c0_2.b,
    val id: e0_2<*> = c0_2.b,
    val interests: e0_2<*> = c0_2.b,
    val interestsRoles: e0_2<*> = c0_2.b,
    val interestsRolesOther: e0_2<*> = c0_2.b,
    val lastSeenChangelogId: e0_2<*> = c0_2.b,
    val liveCanvasTime: e0_2<*> = c0_2.b,
    val paddleId: e0_2<*> = c0_2.b,
    val paidTokens: e0_2<*> = c0_2.b,
    val plan: e0_2<*> = c0_2.b,
    val planSubscribeDate: e0_2<*> = c0_2.b,
    val planSubscribeFrequency: e0_2<*> = c0_2.b,
    val preferredLanguage: e0_2<*> = c0_2.b,
    val promptTokens: e0_2<*> = c0_2.b,
    val rolloverTokens: e0_2<*> = c0_2.b,
    val streamTokens: e0_2<*> = c0_2.b,
    val stripeId: e0_2<*> = c0_2.b,
    val subscriptionGptTokens: e0_2<*> = c0_2.b,
    val subscriptionModelTokens: e0_2<*> = c0_2.b,
    val subscriptionPostProcessingTokens: e0_2<*> = c0_2.b,
    val subscriptionSource: e0_2<*> = c0_2.b,
    val subscriptionTokens: e0_2<*> = c0_2.b,
    val tokenRenewalDate: e0_2<*> = c0_2.b,
    val userId: e0_2<*> = c0_2.b
)
