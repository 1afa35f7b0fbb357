/*
 * Parcelable snapshot of a pending plan downgrade: the from and to labels, the target plan, a
 * start date string and whether that date has passed.
 */
package app.subscription

import android.os.Parcel
import android.os.Parcelable
import app.billing.state.PlanItem
import app.core2.UiText

data class DowngradePendingState(
    val fromText: UiText,
    val toText: UiText,
    val toPlan: PlanItem,
    val startingDate: String,
    val isAfterStartingDate: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is serializable, serializable, parcelable, string, int, and the creator
        // built with argument 2 must read the fields back in this order.
        dest.writeSerializable(fromText)
        dest.writeSerializable(toText)
        dest.writeParcelable(toPlan, flags)
        dest.writeString(startingDate)
        // Parcel has no boolean write here, so the flag is stored as 1 for true and 0 for false.
        dest.writeInt(if (isAfterStartingDate) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DowngradePendingState> = PlansParcelCreator(2)

    }
}
