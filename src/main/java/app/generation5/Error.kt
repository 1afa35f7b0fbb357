/*
 * Image list event carrying an optional snackbar state, which it parcels as a single nullable
 * Parcelable.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.ui5.SnackbarState

data class Error(val snackbarState: SnackbarState?) : ImageListEvent, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(snackbarState, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error =
                Error(parcel.readParcelable<SnackbarState>(SnackbarState::class.java.classLoader))

            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        /**
         * Creates an error event with no snackbar state, which round-trips through the parcel as
         * null.
         */
        fun empty() = Error(null)
    }
}
