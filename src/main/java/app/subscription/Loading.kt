package app.subscription

// The loading state of the subscription screen, moved here from app.subscription3 (LoadingState);
// its parcel creator stays the shared app.subscription3.ParcelCreator (kind 6).
import app.subscription3.ParcelCreator

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.SnackbarState

internal data class Loading(
    val content: Content? = null,
    val showUnavailable: Boolean = false,
    val snackbarState: SnackbarState? = null
) : SnackbarHost {
    override fun getSnackbar(): SnackbarState? = snackbarState

    override fun describeContents(): Int = 0

    /**
     * A 0/1 flag comes before content, which is written inline by its own writeToParcel, so it
     * keeps ContentState's field order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (content == null) dest.writeInt(0) else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showUnavailable) 1 else 0)
        dest.writeParcelable(snackbarState, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = ParcelCreator(6) as Parcelable.Creator<Loading>
    }
}
