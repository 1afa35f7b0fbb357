/*
 * Parcelable state for a pending downgrade dialog, holding the plan being left and the date the
 * change starts. Parcels are created through StateCreator with kind 11.
 */
package app.flow

import android.os.Parcel
import android.os.Parcelable
import common.SubscriptionPlan
import java.time.ZonedDateTime
import parcel.StateCreator

data class DowngradePendingDialogState(val planFrom: SubscriptionPlan, val startingDate: ZonedDateTime) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both fields are written as Serializable in this order, so any reader must take planFrom
        // before startingDate.
        dest.writeSerializable(planFrom)
        dest.writeSerializable(startingDate)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DowngradePendingDialogState> = StateCreator(11) as Parcelable.Creator<DowngradePendingDialogState>
    }
}
