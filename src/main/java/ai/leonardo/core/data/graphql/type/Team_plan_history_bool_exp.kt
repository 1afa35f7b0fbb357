package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a caller names only the fields it filters on and the rest
 * keep that shared default.
 */
@Suppress("ClassName")
data class Team_plan_history_bool_exp(
    val _and: e0_2<*> = c0_2.b,
    val _not: e0_2<*> = c0_2.b,
    val _or: e0_2<*> = c0_2.b,
    val datePurchased: e0_2<*> = c0_2.b,
    val eventType: e0_2<*> = c0_2.b,
    val id: e0_2<*> = c0_2.b,
    val paymentPlatformSubscriptionDetails: e0_2<*> = c0_2.b,
    val paymentPlatformSubscriptionId: e0_2<*> = c0_2.b,
    val plan: e0_2<*> = c0_2.b,
    val planCost: e0_2<*> = c0_2.b,
    val planPastDueStartDate: e0_2<*> = c0_2.b,
    val planSubscriptionSource: e0_2<*> = c0_2.b,
    val planTax: e0_2<*> = c0_2.b,
    val purchasedByUser: e0_2<*> = c0_2.b,
    val purchasingUser: e0_2<*> = c0_2.b,
    val seatQuantity: e0_2<*> = c0_2.b,
    val team: e0_2<*> = c0_2.b,
    val teamId: e0_2<*> = c0_2.b,
    val transactionId: e0_2<*> = c0_2.b
)
