/*
 * Carries the number of tokens added as a single Parcel int, which the private constructor
 * restores when called through CREATOR.
 */
package app.billing.state

import android.os.Parcel

data class TokensAdded(
  val tokenAmount: Int
) : ParcelItem {

  private constructor(parcel: Parcel) : this(
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(tokenAmount)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = creatorOf(::TokensAdded)
  }
}
