/*
 * Holds one premium-tier subscription offer with its price and offer token, and flattens it to a
 * Parcel and back. writeToParcel and the Parcel constructor must handle the same nine fields in
 * the same order; enums travel as their names and are rebuilt with valueOf.
 */
package app.billing.state

import android.os.Parcel
import android.os.Parcelable
import app.model.StandardPlan
import app.model.SubscriptionPlan

data class PremiumProduct(
  val productId: String,
  private val name: String,
  val basePlanBillingPeriod: BillingPeriod,
  private val order: PlanTier,
  val subscriptionPlan: SubscriptionPlan,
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
   * Fixes productId to "standard", order to PREMIUM and subscriptionPlan to StandardPlan, so
   * callers pass only the store-specific values.
   */
  constructor(name: String, billingPeriod: BillingPeriod, priceMicros: Long, formattedPrice: String, offerToken: String, currencyCode: String) : this(
    productId = "standard",
    name = name,
    basePlanBillingPeriod = billingPeriod,
    order = PlanTier.PREMIUM,
    subscriptionPlan = StandardPlan,
    priceMicros = priceMicros,
    formattedPrice = formattedPrice,
    offerToken = offerToken,
    currencyCode = currencyCode
  )

  /**
   * Reads fields in the order they were written; a null string throws through !!, and a name
   * missing from BillingPeriod or PlanTier makes valueOf throw IllegalArgumentException.
   */
  constructor(parcel: Parcel) : this(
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

  /**
   * Replaces the generated data class text with a "Premium" prefix, while equals and hashCode stay
   * generated over all constructor fields.
   */
  override fun toString(): String =
    "Premium(productId=$productId, name=$name, basePlanBillingPeriod=$basePlanBillingPeriod, order=$order, " +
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
    @JvmField
    val CREATOR: Parcelable.Creator<PremiumProduct> = creatorOf { PremiumProduct(it) }
  }
}
