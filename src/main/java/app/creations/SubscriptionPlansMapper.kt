/*
 * Turns the subscription products the billing client reports into the plans the subscription
 * screen offers: a paid plan per offer of the known products, then a free plan per billing period
 * those offers cover.
 */
package app.creations

import app.billing.state.BillingPeriod
import app.billing.state.Essential
import app.billing.state.Free
import app.billing.state.PlanItem
import app.billing.state.PremiumProduct
import app.billing.state.UltimateProduct
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.FlowCollector

/**
 * Formerly kind 3 of [ResponseMapper]: maps each list of Play Billing [ProductDetails] to the plan
 * list and hands it to [downstream]. Products "basic", "standard" and "maestro" give Essential,
 * Premium and Ultimate plans (one per offer whose base plan is monthly or yearly); other products
 * are ignored.
 */
class SubscriptionPlansMapper(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val products = value as List<ProductDetails>
        val plans = buildList<PlanItem> {
            for (pd in products) {
                val planId = pd.productId
                val name = pd.name
                when (planId) {
                    "basic" -> {
                        // A product without subscription offers is skipped through
                        // continue, moving on to the next product instead of failing.
                        val offers = pd.subscriptionOfferDetails ?: continue
                        for (offer in offers) {
                            // Uses the final pricing phase of the offer for price, micros
                            // and currency; an offer whose phase list is empty makes
                            // last() throw NoSuchElementException.
                            val pricingPhase = offer.pricingPhases.pricingPhaseList.last()
                            // Offers for which no plan type can be resolved are dropped,
                            // so one product may contribute anywhere from zero to many
                            // plan entries.
                            val planType = resolvePlanType(offer)
                            if (planType != null) {
                                add(
                                    Essential(
                                        name,
                                        planType,
                                        pricingPhase.priceAmountMicros,
                                        pricingPhase.formattedPrice,
                                        offer.offerToken,
                                        pricingPhase.priceCurrencyCode
                                    )
                                )
                            }
                        }
                    }
                    "maestro" -> {
                        val offers = pd.subscriptionOfferDetails ?: continue
                        for (offer in offers) {
                            val pricingPhase = offer.pricingPhases.pricingPhaseList.last()
                            val planType = resolvePlanType(offer)
                            if (planType != null) {
                                add(
                                    UltimateProduct(
                                        name = name,
                                        basePlanBillingPeriod = planType,
                                        priceMicros = pricingPhase.priceAmountMicros,
                                        formattedPrice = pricingPhase.formattedPrice,
                                        offerToken = offer.offerToken,
                                        currencyCode = pricingPhase.priceCurrencyCode
                                    )
                                )
                            }
                        }
                    }
                    "standard" -> {
                        val offers = pd.subscriptionOfferDetails ?: continue
                        for (offer in offers) {
                            val pricingPhase = offer.pricingPhases.pricingPhaseList.last()
                            val planType = resolvePlanType(offer)
                            if (planType != null) {
                                add(
                                    PremiumProduct(
                                        name,
                                        planType,
                                        pricingPhase.priceAmountMicros,
                                        pricingPhase.formattedPrice,
                                        offer.offerToken,
                                        pricingPhase.priceCurrencyCode
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }.toMutableList()
        // Free tiers are appended after all paid plans and only for billing periods that
        // at least one paid plan offers; for example, a monthly Essential and a yearly
        // PremiumProduct give two Free entries, one for each period.
        val hasMonthly = plans.any { it.billingPeriod == BillingPeriod.MONTHLY }
        val hasYearly = plans.any { it.billingPeriod == BillingPeriod.YEARLY }
        if (hasMonthly) plans.add(Free(BillingPeriod.MONTHLY))
        if (hasYearly) plans.add(Free(BillingPeriod.YEARLY))
        downstream.emit(plans)
    }

    /**
     * The billing period of [offer]'s base plan: "monthly" or "yearly" (the periods' base plan
     * ids); null for any other base plan.
     */
    private fun resolvePlanType(offer: ProductDetails.SubscriptionOfferDetails): BillingPeriod? =
        BillingPeriod.entries.firstOrNull { it.basePlanId == offer.basePlanId }
}
