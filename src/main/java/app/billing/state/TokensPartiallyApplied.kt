/*
 * Pairs a token amount with a refunded count. Both are plain ints, so swapping the write or read
 * order would silently exchange the two values instead of failing.
 */
package app.billing.state

import android.os.Parcel

data class TokensPartiallyApplied(
  val tokenAmount: Int,
  val refundedCount: Int
) : ParcelItem {

  private constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(tokenAmount)
    parcel.writeInt(refundedCount)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = creatorOf(::TokensPartiallyApplied)
  }
}
