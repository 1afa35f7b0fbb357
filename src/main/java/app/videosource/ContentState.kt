/*
 * Holds the saved state of the content screen: an optional snackbar and whether an upload has
 * already happened. It is parcelled through writeToParcel and read back by ContentParcelCreator.
 */
package app.videosource

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelableMarker
import app.ui5.SnackbarState

public data class ContentState(
    val snackbarState: SnackbarState? = null,
    val hasUploadedBefore: Boolean = false
) : ParcelableMarker {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Content(snackbarState=$snackbarState, hasUploadedBefore=$hasUploadedBefore)"
    }

    // Only the snackbar state is written; hasUploadedBefore takes its default when restored.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(snackbarState, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ContentState> = ContentParcelCreator()
    }
}
