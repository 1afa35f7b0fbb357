/*
 * Carries a token amount as a Parcelable result whose parcel layout is a single int.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable

data class TokensAdded(
    val tokenAmount: Int
) : ParcelableItem {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tokenAmount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokensAdded> = object : Parcelable.Creator<TokensAdded> {
            // Reads back the one int from writeToParcel without any check, so zero or negative
            // amounts survive unchanged.
            override fun createFromParcel(parcel: Parcel): TokensAdded =
                TokensAdded(parcel.readInt())

            override fun newArray(size: Int): Array<TokensAdded?> = arrayOfNulls(size)
        }
    }
}
