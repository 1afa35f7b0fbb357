/*
 * Detail state for a failure, carrying an optional snackbar state, with value equality on it and
 * Parcel support through the companion CREATOR.
 */
package app.generation4

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.SnackbarState
import app.parcel3.GenerationDetailParcelCreator as ParcelCreator

class Error(val snackbarState: SnackbarState?) : DetailState {
    override fun describeContents(): Int {
        return 0
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error) return false

        if (snackbarState != other.snackbarState) return false

        return true
    }
    override fun hashCode(): Int {
        return snackbarState?.hashCode() ?: 0
    }
    override fun toString(): String {
        return "Error(snackbarState=$snackbarState)"
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null snackbarState is written as a null Parcelable, so the state from empty() can also
        // be parceled.
        dest.writeParcelable(snackbarState, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = ParcelCreator(25)

        /**
         * Builds an Error without a snackbar; its hashCode is 0.
         */
        fun empty(): Error {
            return Error(null)
        }
    }
}
