/*
 * Makes a dismiss button's text and optional link text Parcelable by writing both as Serializable
 * values. writeToParcel and createFromParcel must keep the same order, text first and then link,
 * which may be null.
 */
package app.subscription2

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText

data class DismissButtonState(
    val text: UiText,
    val link: UiText?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write data to the parcel
        dest.writeSerializable(text)
        dest.writeSerializable(link)
    }

    companion object CREATOR : Parcelable.Creator<DismissButtonState> {
        override fun createFromParcel(parcel: Parcel): DismissButtonState {
            return DismissButtonState(
                parcel.readSerializable() as UiText,
                parcel.readSerializable() as UiText?
            )
        }

        override fun newArray(size: Int): Array<DismissButtonState?> {
            return arrayOfNulls(size)
        }
    }
}
