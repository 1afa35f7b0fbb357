/*
 * Singleton for the error state in the same selectable-state family. It writes only the int 1 to a
 * parcel, it matches any ErrorState in equals, it returns a constant hash and it prints as Error.
 */
package app.ui.compose3

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.ParcelableCreator

internal object ErrorState : SelectableState, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ErrorState
    }

    override fun hashCode(): Int {
        return -2082910586
    }

    override fun toString(): String {
        return "Error"
    }

    @JvmField val CREATOR: Parcelable.Creator<ErrorState> = ParcelableCreator(26)
}
