/*
 * Holds a dialog's title, description and optional dismiss button, and parcels them by hand.
 */
package app.subscription

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

data class NonGoogleSubscriptionDialogState(
    val title: UiText,
    val description: UiText,
    val dismissButtonState: DismissButtonState?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the two texts as Serializable, then a 0/1 flag before the button's own fields;
     * createFromParcel must read them in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(description)
        dest.writeInt(if (dismissButtonState == null) 0 else 1)
        dismissButtonState?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonGoogleSubscriptionDialogState> =
            object : Parcelable.Creator<NonGoogleSubscriptionDialogState> {
                // A flag of 0 restores a null button; any other value hands the rest of the parcel
                // to DismissButtonState.CREATOR.
                override fun createFromParcel(parcel: Parcel): NonGoogleSubscriptionDialogState =
                    NonGoogleSubscriptionDialogState(
                        parcel.readSerializable() as UiText,
                        parcel.readSerializable() as UiText,
                        if (parcel.readInt() == 0) null else DismissButtonState.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<NonGoogleSubscriptionDialogState?> = arrayOfNulls(size)
            }
    }
}
