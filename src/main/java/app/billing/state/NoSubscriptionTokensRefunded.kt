/*
 * Stores one refunded count as a single Parcel int, with the same layout as
 * ExistingSubscriptionRefunded but as a separate type so the two cases stay distinguishable.
 */
package app.billing.state

import android.os.Parcel

data class NoSubscriptionTokensRefunded(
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
    val CREATOR = creatorOf(::NoSubscriptionTokensRefunded)
  }
}
