/*
 * Models the essential tier as a parcelable SubscriptionItem whose identity fields are defaulted
 * and whose price fields come from the caller.
 */
package app.billing3

import app.generation.model.BasicPlan
import app.generation.model.LoadedState
import kotlinx.parcelize.Parcelize

/**
 * Unless overridden, productId is "basic", order is ESSENTIAL and subscriptionPlan is BasicPlan;
 * all nine fields take part in equality and parceling.
 */
@Parcelize
internal data class EssentialPlan(
    override val productId: String = "basic",
    override val name: String,
    override val basePlanBillingPeriod: BillingPeriod,
    override val order: PlanTier = PlanTier.ESSENTIAL,
    override val subscriptionPlan: LoadedState = BasicPlan,
    override val priceMicros: Long,
    override val formattedPrice: String,
    override val offerToken: String,
    override val currencyCode: String,
) : SubscriptionItem {
    // Printed under the tier name "Essential".
    override fun toString(): String =
        "Essential(productId=$productId, name=$name, basePlanBillingPeriod=$basePlanBillingPeriod, " +
            "order=$order, subscriptionPlan=$subscriptionPlan, priceMicros=$priceMicros, " +
            "formattedPrice=$formattedPrice, offerToken=$offerToken, currencyCode=$currencyCode)"
}
