/*
 * Saved screen state for pending account deletion: the days left, whether a restore is running,
 * and an optional snackbar. It is written to a Parcel by hand.
 */
package account.ui

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.navigation.StateParcelable

public data class Content(
    public val daysRemaining: Int?,
    public val isRestoreLoading: Boolean,
    public val snackbarState: SnackbarState? = null,
) : AccountDeletionPendingUiState {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing a presence flag before the value tells a null daysRemaining apart from zero. For
        // example, null is written as 0, and 5 is written as 1 then 5.
        if (daysRemaining == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(daysRemaining)
        }
        dest.writeInt(if (isRestoreLoading) 1 else 0)
        dest.writeParcelable(snackbarState, flags)
    }

    public companion object {
        /**
         * Exposed as a static field because Android looks up a Parcelable's creator through
         * CREATOR.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Content> = ContentCreator()
    }
}
