/*
 * Describes the free tier as a purchasable item with no price fields, and writes its five fields
 * to a Parcel for the shared creator.
 */
package app.billing.model

import ai.leonardo.style.FreePlan
import ai.leonardo.style.TimeoutPolicy
import android.os.Parcel
import android.os.Parcelable
import app.generation4.ParcelCreator

data class FreeProduct(
    override val productId: String,
    override val name: String,
    override val basePlanBillingPeriod: BillingPeriod,
    override val order: PlanTier,
    override val subscriptionPlan: TimeoutPolicy
) : PurchaseItem, Parcelable {
    /**
     * Builds the standard free entry for a billing period: FreeProduct(period) gives productId
     * "free", name "Free", tier FREE and FreePlan.
     */
    constructor(period: BillingPeriod) : this("free", "Free", period, PlanTier.FREE, FreePlan)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        parcel.writeString(basePlanBillingPeriod.name)
        parcel.writeString(order.name)
        parcel.writeParcelable(subscriptionPlan, flags)
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @JvmField
        val CREATOR: Parcelable.Creator<FreeProduct> = ParcelCreator(11)
    }
}
