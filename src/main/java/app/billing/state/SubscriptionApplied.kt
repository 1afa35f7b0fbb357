/*
 * Records an applied plan, which may be null, and a refunded count. The plan is written first and
 * the int second, and the private constructor must read them in that same order.
 */
package app.billing.state

import android.os.Parcel
import app.model.SubscriptionPlan

data class SubscriptionApplied(
  val plan: SubscriptionPlan?,
  val refundedCount: Int
) : ParcelItem {

  private constructor(parcel: Parcel) : this(
    parcel.readParcelable(SubscriptionPlan::class.java.classLoader),
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(plan, flags)
    parcel.writeInt(refundedCount)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = creatorOf(::SubscriptionApplied)
  }
}
