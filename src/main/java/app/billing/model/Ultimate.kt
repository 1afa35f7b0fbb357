/*
 * Parcelable plan details for the ultimate tier, mirroring Premium with other defaults.
 */
package app.billing.model

import kotlinx.parcelize.Parcelize
import ai.leonardo.style.ProPlan
import ai.leonardo.style.TimeoutPolicy

/**
 * Defaults tie the "maestro" product, ULTIMATE tier and ProPlan together. Overriding any of them
 * can mismatch the tier, and every other field is required.
 */
@Parcelize
data class Ultimate(
    override val productId: String = "maestro",
    override val name: String,
    override val basePlanBillingPeriod: BillingPeriod,
    override val order: PlanTier = PlanTier.ULTIMATE,
    override val subscriptionPlan: TimeoutPolicy = ProPlan,
    override val priceMicros: Long,
    override val formattedPrice: String,
    override val offerToken: String,
    override val currencyCode: String,
) : PurchaseDetails
