/*
 * Carries a refunded count as a Parcelable result value. The parcel holds just one int, which is
 * written here and restored by CREATOR.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable

data class NoSubscriptionTokensRefunded(
    val refundedCount: Int
) : ParcelableItem {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the sole value in the layout, and createFromParcel reads back exactly one int.
        dest.writeInt(refundedCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoSubscriptionTokensRefunded> =
            object : Parcelable.Creator<NoSubscriptionTokensRefunded> {
                override fun createFromParcel(parcel: Parcel): NoSubscriptionTokensRefunded =
                    NoSubscriptionTokensRefunded(parcel.readInt())

                override fun newArray(size: Int): Array<NoSubscriptionTokensRefunded?> = arrayOfNulls(size)
            }
    }
}
