/*
 * Parcelable state for the subscription cancellation dialog: a grace-period flag and the latest
 * cancellation time, with parcels created by StateCreator kind 12.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import parcel.StateCreator

data class SubscriptionCancellationDialogState(val isDuringGracePeriod: Boolean, val latestCancellation: ZonedDateTime) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as an int, 1 or 0, before the Serializable date, and a reader
        // must keep that order.
        dest.writeInt(if (isDuringGracePeriod) 1 else 0)
        dest.writeSerializable(latestCancellation)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionCancellationDialogState> = StateCreator(12) as Parcelable.Creator<SubscriptionCancellationDialogState>
    }
}
