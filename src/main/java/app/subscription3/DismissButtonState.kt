/*
 * Holds a button's text and optional link and parcels both as Serializable UiText values, text
 * first and then link.
 */
package app.subscription3

import android.os.Parcel
import android.os.Parcelable
import app.tokens.ui.UiText

data class DismissButtonState(
    val text: UiText,
    val link: UiText?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(text)
        // A null link is written without any presence flag.
        dest.writeSerializable(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DismissButtonState> = ParcelCreator(9) as Parcelable.Creator<DismissButtonState>
    }
}
