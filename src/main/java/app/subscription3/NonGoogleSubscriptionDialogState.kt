/*
 * Holds a dialog's title, description and optional dismiss button, and parcels the two texts as
 * Serializable values before the button.
 */
package app.subscription3

import android.os.Parcel
import android.os.Parcelable
import app.tokens.ui.UiText

data class NonGoogleSubscriptionDialogState(
    val title: UiText,
    val description: UiText,
    val dismissButtonState: DismissButtonState?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(description)

        // A 0 means there is no button, while a 1 is followed by the button's text and link.
        if (dismissButtonState == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dismissButtonState.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonGoogleSubscriptionDialogState> = ParcelCreator(8) as Parcelable.Creator<NonGoogleSubscriptionDialogState>
    }
}
