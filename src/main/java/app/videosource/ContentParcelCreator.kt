/*
 * Rebuilds a ContentState from a Parcel when Android restores a saved instance.
 */
package app.videosource

import android.os.Parcel
import android.os.Parcelable
import app.ui5.SnackbarState

public class ContentParcelCreator : Parcelable.Creator<ContentState> {

    override fun createFromParcel(parcel: Parcel): ContentState {
        // ContentState's class loader is used to resolve the SnackbarState class. Only this value
        // is read, so hasUploadedBefore falls back to false.
        val snackbarState = parcel.readParcelable<SnackbarState>(ContentState::class.java.classLoader)
        return ContentState(snackbarState)
    }

    override fun newArray(size: Int): Array<ContentState?> {
        return arrayOfNulls(size)
    }
}
