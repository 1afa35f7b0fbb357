package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to the same c0_2, so callers name only the fields they set and the rest
 * keep that default. As a data class, equals, hashCode and copy cover all forty fields, and
 * componentN follows declaration order, so inserting a field mid-list shifts positional
 * constructor arguments and destructuring.
 */
data class User_details_max_order_by(
    val apiConcurrencySlots: e0_2<Order_by?> = c0_2,
    val apiCredit: e0_2<Order_by?> = c0_2,
    val apiPaidTokens: e0_2<Order_by?> = c0_2,
    val apiPlan: e0_2<Order_by?> = c0_2,
    val apiPlanElmeLinTriggerBalance: e0_2<Order_by?> = c0_2,
    val apiPlanSubscribeDate: e0_2<Order_by?> = c0_2,
    val apiPlanSubscribeFrequency: e0_2<Order_by?> = c0_2,
    val apiPlanSubscriptionSource: e0_2<Order_by?> = c0_2,
    val apiPlanTokenRenewalDate: e0_2<Order_by?> = c0_2,
    val apiPlanTopUpAmount: e0_2<Order_by?> = c0_2,
    val apiSubscriptionTokens: e0_2<Order_by?> = c0_2,
    val auth0Email: e0_2<Order_by?> = c0_2,
    val auth0Id: e0_2<Order_by?> = c0_2,
    val auth0Name: e0_2<Order_by?> = c0_2,
    val cognitoId: e0_2<Order_by?> = c0_2,
    val cognitoProvider: e0_2<Order_by?> = c0_2,
    val customApiTokenRenewalAmount: e0_2<Order_by?> = c0_2,
    val id: e0_2<Order_by?> = c0_2,
    val interests: e0_2<Order_by?> = c0_2,
    val interestsRoles: e0_2<Order_by?> = c0_2,
    val interestsRolesOther: e0_2<Order_by?> = c0_2,
    val lastSeenChangelogId: e0_2<Order_by?> = c0_2,
    val liveCanvasTime: e0_2<Order_by?> = c0_2,
    val paddleId: e0_2<Order_by?> = c0_2,
    val paidTokens: e0_2<Order_by?> = c0_2,
    val plan: e0_2<Order_by?> = c0_2,
    val planSubscribeDate: e0_2<Order_by?> = c0_2,
    val planSubscribeFrequency: e0_2<Order_by?> = c0_2,
    val preferredLanguage: e0_2<Order_by?> = c0_2,
    val promptTokens: e0_2<Order_by?> = c0_2,
    val rolloverTokens: e0_2<Order_by?> = c0_2,
    val streamTokens: e0_2<Order_by?> = c0_2,
    val stripeId: e0_2<Order_by?> = c0_2,
    val subscriptionGptTokens: e0_2<Order_by?> = c0_2,
    val subscriptionModelTokens: e0_2<Order_by?> = c0_2,
    val subscriptionPostProcessingTokens: e0_2<Order_by?> = c0_2,
    val subscriptionSource: e0_2<Order_by?> = c0_2,
    val subscriptionTokens: e0_2<Order_by?> = c0_2,
    val tokenRenewalDate: e0_2<Order_by?> = c0_2,
    val userId: e0_2<Order_by?> = c0_2
)
