/*
 * Singleton for the state with nothing to show. Its parcel form is just the int 1, it equals only
 * another EmptyState, it hashes to a fixed constant and it prints as Empty.
 */
package app.ui.compose3

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.ParcelableCreator

object EmptyState : SelectableState, Parcelable {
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
        return other is EmptyState
    }

    override fun hashCode(): Int {
        return -2083061301
    }

    override fun toString(): String {
        return "Empty"
    }

    @JvmField val CREATOR: Parcelable.Creator<EmptyState> = ParcelableCreator(25)
}
