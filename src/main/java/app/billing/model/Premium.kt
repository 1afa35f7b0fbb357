/*
 * Parcelable plan details for the premium tier, built by the caller from offer data.
 */
package app.billing.model

import kotlinx.parcelize.Parcelize
import ai.leonardo.style.StandardPlan
import ai.leonardo.style.TimeoutPolicy

/**
 * Only productId, order and subscriptionPlan have defaults, so name, billing period, price fields,
 * offer token and currency must always be passed in.
 */
@Parcelize
data class Premium(
    override val productId: String = "standard",
    override val name: String,
    override val basePlanBillingPeriod: BillingPeriod,
    override val order: PlanTier = PlanTier.PREMIUM,
    override val subscriptionPlan: TimeoutPolicy = StandardPlan,
    override val priceMicros: Long,
    override val formattedPrice: String,
    override val offerToken: String,
    override val currencyCode: String,
) : PurchaseDetails
