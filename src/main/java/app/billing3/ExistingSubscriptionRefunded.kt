/*
 * Carries a single refunded count as a Parcelable result value. Its parcel layout is exactly one
 * int, written by writeToParcel and read back by CREATOR.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable

data class ExistingSubscriptionRefunded(
    val refundedCount: Int
) : ParcelableItem {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This must stay the only value written, because createFromParcel reads exactly one int.
        dest.writeInt(refundedCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExistingSubscriptionRefunded> =
            object : Parcelable.Creator<ExistingSubscriptionRefunded> {
                override fun createFromParcel(parcel: Parcel): ExistingSubscriptionRefunded =
                    ExistingSubscriptionRefunded(parcel.readInt())

                override fun newArray(size: Int): Array<ExistingSubscriptionRefunded?> = arrayOfNulls(size)
            }
    }
}
