/*
 * A stateless singleton result, where CREATOR returns the same object without reading the parcel,
 * whatever writeToParcel stored.
 */
package app.billing.state

import android.os.Parcel

data object SignInToApplyPurchases : ParcelItem {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  override fun describeContents(): Int = 0

  @JvmField
  val CREATOR = creatorOf { SignInToApplyPurchases }
}
