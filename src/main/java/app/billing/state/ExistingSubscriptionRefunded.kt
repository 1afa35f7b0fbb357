/*
 * Carries a count of refunded items as a single Parcel int, and the private constructor reads back
 * exactly the value that writeToParcel wrote.
 */
package app.billing.state

import android.os.Parcel

data class ExistingSubscriptionRefunded(
  val refundedCount: Int
) : ParcelItem {

  private constructor(parcel: Parcel) : this(
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(refundedCount)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = creatorOf(::ExistingSubscriptionRefunded)
  }
}
