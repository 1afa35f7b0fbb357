/*
 * Describes the free plan tier and round-trips it through a Parcel. The secondary constructor
 * fixes the id, name, tier and retry policy, so callers supply only the billing period. The
 * Creator reads fields back in the order writeToParcel wrote them.
 */
package app.billing.state

import android.os.Parcel
import android.os.Parcelable
import app.model.FreePlan
import app.model.RetryPolicy

data class Free(
    val productId: String,
    private val name: String,
    val basePlanBillingPeriod: BillingPeriod,
    private val order: PlanTier,
    val subscriptionPlan: RetryPolicy,
) : PlanItem, Parcelable {
    // The interface is Java, so its getters are implemented as functions over the properties.
    override fun getId(): String = productId
    override fun getName(): String = name
    override fun getBillingPeriod(): BillingPeriod = basePlanBillingPeriod
    override fun getOrder(): PlanTier = order
    override fun getRetryPolicy(): RetryPolicy = subscriptionPlan
    constructor(billingPeriod: BillingPeriod) : this(
        productId = "free",
        name = "Free",
        basePlanBillingPeriod = billingPeriod,
        order = PlanTier.FREE,
        subscriptionPlan = FreePlan
    )
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Free> = object : Parcelable.Creator<Free> {
            // Both enum names must be non-null and match a BillingPeriod and PlanTier constant, or
            // !! or valueOf throws. A null policy falls back to FreePlan.
            override fun createFromParcel(dest: Parcel): Free =
                Free(
                    dest.readString() ?: "",
                    dest.readString() ?: "",
                    BillingPeriod.valueOf(dest.readString()!!),
                    PlanTier.valueOf(dest.readString()!!),
                    dest.readParcelable(RetryPolicy::class.java.classLoader) ?: FreePlan
                )

            override fun newArray(size: Int): Array<Free?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(name)
        dest.writeString(basePlanBillingPeriod.name)
        dest.writeString(order.name)
        // writeParcelable records the policy's class with its data, which is why the reader passes
        // a class loader.
        dest.writeParcelable(subscriptionPlan, flags)
    }
}
