/*
 * Holds a subscription item, two flags and an optional snackbar state, and writes them to a Parcel
 * in a fixed order that ContentCreator kind 0 reads back.
 */
package app.account.delete

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.SnackbarState
import app.model2.ParcelableItem

data class Content(
    val subscriptionSource: ParcelableItem,
    val canManageSubscription: Boolean,
    val showConfirmationDialog: Boolean,
    val snackbarState: SnackbarState?
) : Dispatchable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = ContentCreator(0) as Parcelable.Creator<Content>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(subscriptionSource, flags)
        // Booleans are stored as the ints 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt((if (canManageSubscription) 1 else 0))
        parcel.writeInt((if (showConfirmationDialog) 1 else 0))
        parcel.writeParcelable(snackbarState, flags)
    }
}
