/*
 * Describes the essential subscription tier as a purchasable product with price in micros,
 * formatted price, offer token and currency, and writes it to a Parcel so the shared creator can
 * rebuild it.
 */
package app.billing.model

import ai.leonardo.style.BasicPlan
import ai.leonardo.style.TimeoutPolicy
import android.os.Parcel
import android.os.Parcelable
import app.generation4.ParcelCreator

data class EssentialProduct(
    override val productId: String = "basic",
    override val name: String,
    override val basePlanBillingPeriod: BillingPeriod,
    override val order: PlanTier = PlanTier.ESSENTIAL,
    override val subscriptionPlan: TimeoutPolicy = BasicPlan,
    override val priceMicros: Long,
    override val formattedPrice: String,
    override val offerToken: String,
    override val currencyCode: String
) : PurchaseDetails, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that the reading side must follow, so adding or moving a
     * field changes the parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(name)
        // Enums are written by constant name, so renaming a BillingPeriod or PlanTier constant
        // changes the written data.
        parcel.writeString(basePlanBillingPeriod.name)
        parcel.writeString(order.name)
        parcel.writeParcelable(subscriptionPlan, flags)
        parcel.writeLong(priceMicros)
        parcel.writeString(formattedPrice)
        parcel.writeString(offerToken)
        parcel.writeString(currencyCode)
    }

    companion object {
        // Shared creator; the index selects the type it reads.
        @JvmField
        val CREATOR: Parcelable.Creator<EssentialProduct> = ParcelCreator(12)
    }
}
