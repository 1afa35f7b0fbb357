/*
 * Mirrors PremiumProduct for the ultimate tier, but supplies the fixed values through default
 * parameters: productId "maestro", order ULTIMATE and subscriptionPlan ProPlan. Its Parcel
 * constructor is private, so parcels are read only through CREATOR, and writeToParcel must keep
 * the same field order as that constructor.
 */
package app.billing.state

import android.os.Parcel
import android.os.Parcelable
import app.model.ProPlan
import app.model.SubscriptionPlan

data class UltimateProduct(
  val productId: String = "maestro",
  private val name: String,
  val basePlanBillingPeriod: BillingPeriod,
  private val order: PlanTier = PlanTier.ULTIMATE,
  val subscriptionPlan: SubscriptionPlan = ProPlan,
  private val priceMicros: Long,
  private val formattedPrice: String,
  private val offerToken: String,
  private val currencyCode: String
) : PlanDetails, Parcelable {

  // The interface is Java, so its getters are implemented as functions over the properties.
  override fun getId(): String = productId
  override fun getName(): String = name
  override fun getBillingPeriod(): BillingPeriod = basePlanBillingPeriod
  override fun getOrder(): PlanTier = order
  override fun getRetryPolicy(): SubscriptionPlan = subscriptionPlan
  override fun getPriceMicros(): Long = priceMicros
  override fun getFormattedPrice(): String = formattedPrice
  override fun getOfferToken(): String = offerToken
  override fun getCurrencyCode(): String = currencyCode

  /**
   * Every value is read back, so a parcel keeps whatever productId, order and plan were written,
   * even when they differ from the defaults.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    BillingPeriod.valueOf(parcel.readString()!!),
    PlanTier.valueOf(parcel.readString()!!),
    parcel.readParcelable(SubscriptionPlan::class.java.classLoader)!!,
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!
  )

  override fun toString(): String =
    "Ultimate(productId=$productId, name=$name, basePlanBillingPeriod=$basePlanBillingPeriod, order=$order, " +
      "subscriptionPlan=$subscriptionPlan, priceMicros=$priceMicros, formattedPrice=$formattedPrice, " +
      "offerToken=$offerToken, currencyCode=$currencyCode)"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(productId)
    parcel.writeString(name)
    parcel.writeString(basePlanBillingPeriod.name)
    parcel.writeString(order.name)
    parcel.writeParcelable(subscriptionPlan, flags)
    parcel.writeLong(priceMicros)
    parcel.writeString(formattedPrice)
    parcel.writeString(offerToken)
    parcel.writeString(currencyCode)
  }

  override fun describeContents(): Int = 0

  companion object {
    /**
     * Passes the private Parcel constructor by reference, which the companion object can reach
     * from inside the class.
     */
    @JvmField
    val CREATOR = creatorOf(::UltimateProduct)
  }
}
