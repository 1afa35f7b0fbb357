/*
 * Parcelable state for a pending downgrade: from and to labels, the target plan, a start date and
 * whether that date has passed.
 */
package app.subscription3

import android.os.Parcel
import android.os.Parcelable
import app.billing.state.PlanItem as PurchaseItem
import app.tokens.ui.UiText

internal data class DowngradePendingState(
    val fromText: UiText,
    val toText: UiText,
    val toPlan: PurchaseItem,
    val startingDate: String,
    val isAfterStartingDate: Boolean,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DowngradePendingState> =
            ParcelCreator(2) as Parcelable.Creator<DowngradePendingState>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Write order must match ParcelCreator kind 2, which reads two serializables, a
        // parcelable, a string and an int in this sequence.
        dest.writeSerializable(fromText)
        dest.writeSerializable(toText)
        dest.writeParcelable(toPlan, flags)
        dest.writeString(startingDate)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isAfterStartingDate) 1 else 0)
    }
}
