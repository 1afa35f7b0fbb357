/*
 * Pairs an optional VideoModel with a refunded count and carries both through a Parcel, the
 * nullable plan first and then the int.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.VideoModel

data class SubscriptionApplied(
    val plan: VideoModel?,
    val refundedCount: Int
) : ParcelableItem {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The plan must be written before the count because createFromParcel reads them in this
        // order. Swapping one side corrupts both fields.
        dest.writeParcelable(plan, flags)
        dest.writeInt(refundedCount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionApplied> = object : Parcelable.Creator<SubscriptionApplied> {
            override fun createFromParcel(parcel: Parcel): SubscriptionApplied =
                SubscriptionApplied(
                    plan = parcel.readParcelable(SubscriptionApplied::class.java.classLoader),
                    refundedCount = parcel.readInt()
                )

            override fun newArray(size: Int): Array<SubscriptionApplied?> = arrayOfNulls(size)
        }
    }
}
