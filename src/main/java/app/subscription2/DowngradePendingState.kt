/*
 * Holds a pending plan downgrade: texts for the old and new plan, the target plan, its starting
 * date and whether that date has passed. It carries this data through a Parcel. writeToParcel and
 * createFromParcel must handle the five fields in the same order, because a Parcel is read back by
 * position.
 */
package app.subscription2

import android.os.Parcel
import android.os.Parcelable
import app.billing3.PlanItem
import app.ui3.UiText

data class DowngradePendingState(
    val fromText: UiText,
    val toText: UiText,
    val toPlan: PlanItem,
    val startingDate: String,
    val isAfterStartingDate: Boolean,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(fromText)
        dest.writeSerializable(toText)
        dest.writeParcelable(toPlan, flags)
        dest.writeString(startingDate)
        // The flag is stored as 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        dest.writeInt(if (isAfterStartingDate) 1 else 0)
    }

    override fun toString(): String {
        return "DowngradePendingState(fromText=${fromText}, toText=${toText}, toPlan=${toPlan}, " +
            "startingDate=${startingDate}, isAfterStartingDate=${isAfterStartingDate})"
    }

    companion object CREATOR : Parcelable.Creator<DowngradePendingState> {
        override fun createFromParcel(parcel: Parcel): DowngradePendingState {
            // Reads in exactly the write order; the UiText casts and the !! on plan and date throw
            // if the parcel holds other data at that position.
            return DowngradePendingState(
                fromText = parcel.readSerializable() as UiText,
                toText = parcel.readSerializable() as UiText,
                toPlan = parcel.readParcelable<PlanItem>(PlanItem::class.java.classLoader)!!,
                startingDate = parcel.readString()!!,
                isAfterStartingDate = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DowngradePendingState?> {
            return arrayOfNulls(size)
        }
    }
}
