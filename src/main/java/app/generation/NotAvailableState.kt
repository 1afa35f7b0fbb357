/*
 * Singleton UiState for the not-available case, written to a parcel as one int, 1.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable

internal data object NotAvailableState : UiState() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String {
        return "NotAvailable"
    }

    /**
     * Static Parcelable creator field; StateCreator is given 7 here.
     */
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<NotAvailableState> = StateCreator(7)
}
