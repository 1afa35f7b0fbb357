/*
 * Holds one priced subscription offer fixed to the PREMIUM tier and carries it across Android
 * component or process boundaries as a Parcelable. Callers usually build it with the short
 * constructor, while CREATOR rebuilds it through the full primary constructor. writeToParcel and
 * createFromParcel share one wire layout, so they must agree field by field on order and encoding.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.StandardPlan
import app.generation.model.VideoModel

data class PremiumPlan(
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
     * Returns the offer token as the description that SubscriptionItem requires, so the two always
     * hold the same string.
     */
    override val description: String
        get() = offerToken

    /**
     * Sets order to PlanTier.PREMIUM and subscriptionPlan to StandardPlan, so only the period,
     * price and token data vary. When productId is omitted it becomes "standard".
     */
    constructor(
        name: String,
        billingPeriod: BillingPeriod,
        priceMicros: Long,
        formattedPrice: String,
        offerToken: String,
        currencyCode: String,
        productId: String = "standard"
    ) : this(
        productId = productId,
        name = name,
        basePlanBillingPeriod = billingPeriod,
        order = PlanTier.PREMIUM,
        subscriptionPlan = StandardPlan,
        priceMicros = priceMicros,
        formattedPrice = formattedPrice,
        offerToken = offerToken,
        currencyCode = currencyCode
    )

    override fun toString(): String =
        "Premium(productId=$productId, name=$name, basePlanBillingPeriod=$basePlanBillingPeriod, " +
            "order=$order, subscriptionPlan=$subscriptionPlan, priceMicros=$priceMicros, " +
            "formattedPrice=$formattedPrice, offerToken=$offerToken, currencyCode=$currencyCode)"

    /**
     * Enums are written by their name strings and the price as a long. This sequence is the format
     * that createFromParcel reads back, so any new field must be added at the same position in
     * both methods.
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
        val CREATOR: Parcelable.Creator<PremiumPlan> = object : Parcelable.Creator<PremiumPlan> {
            // Each `as String` cast throws if the parcel held a null string. enumValueOf throws
            // IllegalArgumentException if a stored name no longer matches a constant, for example
            // after a BillingPeriod value is renamed.
            override fun createFromParcel(parcel: Parcel): PremiumPlan =
                PremiumPlan(
                    productId = parcel.readString() as String,
                    name = parcel.readString() as String,
                    basePlanBillingPeriod = enumValueOf(parcel.readString() as String),
                    order = enumValueOf(parcel.readString() as String),
                    subscriptionPlan = parcel.readParcelable<VideoModel>(PremiumPlan::class.java.classLoader) as VideoModel,
                    priceMicros = parcel.readLong(),
                    formattedPrice = parcel.readString() as String,
                    offerToken = parcel.readString() as String,
                    currencyCode = parcel.readString() as String
                )

            override fun newArray(size: Int): Array<PremiumPlan?> = arrayOfNulls(size)
        }
    }

}
