/*
 * Describes the Essential plan tier with its store price data and round-trips it through a Parcel.
 * The shorter constructor fills in the fixed product id "basic", the ESSENTIAL tier and BasicPlan.
 * Callers supply only the name, period and pricing.
 */
package app.billing.state

import android.os.Parcel
import android.os.Parcelable
import app.model.BasicPlan
import app.model.RetryPolicy

data class Essential(
    val productId: String,
    private val name: String,
    val basePlanBillingPeriod: BillingPeriod,
    private val order: PlanTier,
    val subscriptionPlan: RetryPolicy,
    private val priceMicros: Long,
    private val formattedPrice: String,
    private val offerToken: String,
    private val currencyCode: String,
) : PlanDetails, Parcelable {
    // The interface is Java, so its getters are implemented as functions over the properties.
    override fun getId(): String = productId
    override fun getName(): String = name
    override fun getBillingPeriod(): BillingPeriod = basePlanBillingPeriod
    override fun getOrder(): PlanTier = order
    override fun getRetryPolicy(): RetryPolicy = subscriptionPlan
    override fun getPriceMicros(): Long = priceMicros
    override fun getFormattedPrice(): String = formattedPrice
    override fun getOfferToken(): String = offerToken
    override fun getCurrencyCode(): String = currencyCode
    constructor(
        name: String,
        basePlanBillingPeriod: BillingPeriod,
        priceMicros: Long,
        formattedPrice: String,
        offerToken: String,
        currencyCode: String,
    ) : this(
        productId = "basic",
        name = name,
        basePlanBillingPeriod = basePlanBillingPeriod,
        order = PlanTier.ESSENTIAL,
        subscriptionPlan = BasicPlan,
        priceMicros = priceMicros,
        formattedPrice = formattedPrice,
        offerToken = offerToken,
        currencyCode = currencyCode
    )
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Essential> = object : Parcelable.Creator<Essential> {
            // Reads the nine fields in exactly the order writeToParcel wrote them. Null strings
            // become empty, while a missing or unknown enum name throws through !! or valueOf.
            override fun createFromParcel(dest: Parcel): Essential =
                Essential(
                    dest.readString() ?: "",
                    dest.readString() ?: "",
                    BillingPeriod.valueOf(dest.readString()!!),
                    PlanTier.valueOf(dest.readString()!!),
                    dest.readParcelable(RetryPolicy::class.java.classLoader) ?: BasicPlan,
                    dest.readLong(),
                    dest.readString() ?: "",
                    dest.readString() ?: "",
                    dest.readString() ?: ""
                )

            override fun newArray(size: Int): Array<Essential?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(name)
        dest.writeString(basePlanBillingPeriod.name)
        dest.writeString(order.name)
        // The policy is written together with its class name, so readParcelable needs a class
        // loader and falls back to BasicPlan if it reads null.
        dest.writeParcelable(subscriptionPlan, flags)
        // priceMicros is non-null here, so it is written as a bare long with no presence flag,
        // unlike in the token packages.
        dest.writeLong(priceMicros)
        dest.writeString(formattedPrice)
        dest.writeString(offerToken)
        dest.writeString(currencyCode)
    }
}
