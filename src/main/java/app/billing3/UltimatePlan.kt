/*
 * Holds one priced subscription offer fixed to the ULTIMATE tier and carries it through a Parcel.
 * The short constructor fills in the tier and model, and CREATOR restores every field through the
 * primary constructor. The write and read sides must stay in lockstep on field order.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.ProPlan
import app.generation.model.VideoModel

data class UltimatePlan(
    override val productId: String,
    override val name: String,
    override val basePlanBillingPeriod: BillingPeriod,
    override val order: PlanTier,
    override val subscriptionPlan: VideoModel,
    override val priceMicros: Long,
    override val formattedPrice: String,
    val offerToken: String,
    override val currencyCode: String
) : SubscriptionItem {

    /**
     * Returns the offer token as the description that SubscriptionItem requires, so both
     * properties always report the same value.
     */
    override val description: String
        get() = offerToken

    /**
     * Sets order to PlanTier.ULTIMATE and subscriptionPlan to ProPlan, so callers supply only the
     * billing details. When productId is left out it becomes "maestro".
     */
    constructor(
        name: String,
        billingPeriod: BillingPeriod,
        priceMicros: Long,
        formattedPrice: String,
        offerToken: String,
        currencyCode: String,
        productId: String = "maestro"
    ) : this(
        productId = productId,
        name = name,
        basePlanBillingPeriod = billingPeriod,
        order = PlanTier.ULTIMATE,
        subscriptionPlan = ProPlan,
        priceMicros = priceMicros,
        formattedPrice = formattedPrice,
        offerToken = offerToken,
        currencyCode = currencyCode
    )

    override fun toString(): String =
        "Ultimate(productId=$productId, name=$name, basePlanBillingPeriod=$basePlanBillingPeriod, " +
            "order=$order, subscriptionPlan=$subscriptionPlan, priceMicros=$priceMicros, " +
            "formattedPrice=$formattedPrice, offerToken=$offerToken, currencyCode=$currencyCode)"

    /**
     * The nine writes follow the exact order that createFromParcel reads. Inserting or reordering
     * a field on only one side shifts every later read and produces wrong values or a crash.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(name)
        dest.writeString(basePlanBillingPeriod.name)
        dest.writeString(order.name)
        dest.writeParcelable(subscriptionPlan, flags)
        dest.writeLong(priceMicros)
        dest.writeString(formattedPrice)
        dest.writeString(offerToken)
        dest.writeString(currencyCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UltimatePlan> = object : Parcelable.Creator<UltimatePlan> {
            // Uses this class's loader so readParcelable can resolve the concrete VideoModel. A
            // null string or a stale enum name makes the cast or enumValueOf throw during
            // unparceling.
            override fun createFromParcel(parcel: Parcel): UltimatePlan =
                UltimatePlan(
                    productId = parcel.readString() as String,
                    name = parcel.readString() as String,
                    basePlanBillingPeriod = enumValueOf(parcel.readString() as String),
                    order = enumValueOf(parcel.readString() as String),
                    subscriptionPlan = parcel.readParcelable<VideoModel>(UltimatePlan::class.java.classLoader) as VideoModel,
                    priceMicros = parcel.readLong(),
                    formattedPrice = parcel.readString() as String,
                    offerToken = parcel.readString() as String,
                    currencyCode = parcel.readString() as String
                )

            override fun newArray(size: Int): Array<UltimatePlan?> = arrayOfNulls(size)
        }
    }

}
