/*
 * Carries a token amount together with a refunded count through a Parcel as two consecutive ints.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable

data class TokensPartiallyApplied(
    val tokenAmount: Int,
    val refundedCount: Int
) : ParcelableItem {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // tokenAmount is written first and refundedCount second. createFromParcel relies on its
        // named arguments being evaluated in source order, because each readInt consumes the next
        // value.
        dest.writeInt(tokenAmount)
        dest.writeInt(refundedCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokensPartiallyApplied> = object : Parcelable.Creator<TokensPartiallyApplied> {
            override fun createFromParcel(parcel: Parcel): TokensPartiallyApplied =
                TokensPartiallyApplied(
                    tokenAmount = parcel.readInt(),
                    refundedCount = parcel.readInt()
                )

            override fun newArray(size: Int): Array<TokensPartiallyApplied?> = arrayOfNulls(size)
        }
    }
}
