/*
 * Holds the video picker screen's state, an optional snackbar and an upload flag, and makes it
 * parcelable so the view model can keep it in saved state.
 */
package app.videosource

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.SnackbarState
import app.nav.NavigationParcelable
import app.navigation2.RouteParcelCreator

data class Content(
    val snackbarState: SnackbarState? = null,
    val hasUploadedBefore: Boolean = false
): NavigationParcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(snackbarState, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = RouteParcelCreator(21) as Parcelable.Creator<Content>
    }
}
