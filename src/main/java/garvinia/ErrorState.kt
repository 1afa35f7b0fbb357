/*
 * The generation detail screen's failed state: only the snackbar that tells of the failure. It
 * is written as that one parcelable; CREATOR comes from ParcelCreatorTable with 11.
 */
package garvinia

import android.os.Parcel
import android.os.Parcelable
import app.configuration.ParcelCreatorTable

/** The detail screen's state after loading failed, holding the snackbar to show, if any. */
internal data class ErrorState(val snackbarState: Parcelable?) : RouteResolvable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ErrorState> = ParcelCreatorTable(11)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(snackbarState, flags)
    }
}
