/*
 * Models the free tier as a parcelable PlanItem with no price or offer fields; the secondary
 * constructor needs only a billing period.
 */
package app.billing3

import app.generation.model.LoadedState
import kotlinx.parcelize.Parcelize

/**
 * The secondary constructor writes the model FreePlan with its full package because this class's
 * own name would otherwise shadow it.
 */
@Parcelize
internal data class FreePlan(
    override val productId: String,
    override val name: String,
    override val basePlanBillingPeriod: BillingPeriod,
    override val order: PlanTier,
    override val subscriptionPlan: LoadedState,
) : PlanItem {
    /** Free tier billed over the given period. */
    constructor(basePlanBillingPeriod: BillingPeriod) : this(
        "free",
        "Free",
        basePlanBillingPeriod,
        PlanTier.FREE,
        app.generation.model.FreePlan,
    )

    // Printed under the tier name "Free".
    override fun toString(): String =
        "Free(productId=$productId, name=$name, basePlanBillingPeriod=$basePlanBillingPeriod, " +
            "order=$order, subscriptionPlan=$subscriptionPlan)"
}
