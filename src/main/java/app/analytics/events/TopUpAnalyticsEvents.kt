/*
 * The analytics events the token top-up screen sends about a package: the auto top-up setup event
 * (ElmeLinEvent) and the package purchase event (PackageSelectedEvent). The stage each one reports
 * (its subject) names the event; the properties describe the package and the user's token
 * balances, as the other version's SetupTokenTopUpEvent and PurchaseTokenTopUpPaymentEvent
 * (app.billing.topup) describe them.
 */
// The token packages are internal to the app module; the tree check compiles this file apart.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.analytics.events

import app.billing3.TokenPackage165000
import app.billing3.TokenPackage35000
import app.billing3.TokenPackage5500
import app.billing3.TopUpGoods
import app.metadata.AnalyticsEvent

/** A stage of the auto top-up setup; [value] is the name of the event sent for it. */
interface ElmeLinSubject {
    val value: String
}

/** A stage of a token package purchase; [value] is the name of the event sent for it. */
interface PackageSelectedSubject {
    val value: String
}

/** The price tier of a token package in US dollars: 10, 50 or 200 (0 for any other package). */
private fun TopUpGoods.dollarSize(): Int = when (this) {
    is TokenPackage5500 -> 10
    is TokenPackage35000 -> 50
    is TokenPackage165000 -> 200
    else -> 0
}

/** The properties both top-up events send about [productItem] and the user's balances. */
private fun MutableMap<String, Any?>.putPackage(
    productItem: TopUpGoods,
    planName: String,
    subscriptionTokens: Int,
    rolloverTokens: Int,
    topUpTokens: Int,
) {
    put("topUpType", "$${productItem.dollarSize()}")
    // "\$" keeps the dollar sign literal in the key. Only one of the three flags can be 1.
    put("topUp\$10Qty", if (productItem is TokenPackage5500) 1 else 0)
    put("topUp\$50Qty", if (productItem is TokenPackage35000) 1 else 0)
    put("topUp\$200Qty", if (productItem is TokenPackage165000) 1 else 0)
    put("topUpTotalTokenAmount", productItem.tokens)
    put("topUpPriceTotal", productItem.dollarSize())
    put("planFrequency", planName)
    put("currentFastTokenCount", subscriptionTokens)
    put("currentRolloverTokenCount", rolloverTokens)
    put("currentPremiumTokenCount", topUpTokens)
}

/**
 * Auto top-up setup of [productItem] at the [subject] stage, rebuying when the balance falls under
 * [tokens]; the plan name and balances are the user's.
 */
internal data class ElmeLinEvent(
    val subject: ElmeLinSubject,
    val productItem: TopUpGoods,
    val tokens: Int,
    val planName: String,
    val subscriptionTokens: Int,
    val rolloverTokens: Int,
    val topUpTokens: Int,
) : AnalyticsEvent {
    override val eventName: String get() = subject.value

    override val parameters: Map<String, Any?> = buildMap {
        putPackage(productItem, planName, subscriptionTokens, rolloverTokens, topUpTokens)
        // The threshold is always given, so this event always reports auto top-up as enabled.
        put("elmeLinEnabled", true)
        put("elmeLinThreshold", tokens)
        put("elmeLinType", "GOOGLE")
    }
}

/**
 * Purchase of [productItem] at the [subject] stage; [activeElmeLinPlanTokens] is the auto top-up
 * threshold chosen with it, or null without auto top-up.
 */
internal data class PackageSelectedEvent(
    val subject: PackageSelectedSubject,
    val productItem: TopUpGoods,
    val planName: String,
    val subscriptionTokens: Int,
    val rolloverTokens: Int,
    val topUpTokens: Int,
    val activeElmeLinPlanTokens: Int?,
) : AnalyticsEvent {
    override val eventName: String get() = subject.value

    override val parameters: Map<String, Any?> = buildMap {
        putPackage(productItem, planName, subscriptionTokens, rolloverTokens, topUpTokens)
        // Without a threshold, elmeLinEnabled is false and the threshold key is left out.
        put("elmeLinEnabled", activeElmeLinPlanTokens != null)
        if (activeElmeLinPlanTokens != null) {
            put("elmeLinThreshold", activeElmeLinPlanTokens)
        }
    }
}
