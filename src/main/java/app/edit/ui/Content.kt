/*
 * Holds the element edit screen's state: name, image, compatibility warning, optional strength
 * slider, delete-dialog flag and snackbar. It writes these to a Parcel field by field and reads
 * them back through ContentParcelCreator.
 */
package app.edit.ui

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState

import app.core2.UiText
import app.navigation.StateParcelable

data class Content(
    val elementName: String,
    val imageUrl: String?,
    val incompatibilityWarning: UiText?,
    val elementStrength: SliderData?,
    val showDeleteDialog: Boolean,
    val snackbarState: SnackbarState?
) : StateParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = ContentParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(elementName)
        dest.writeString(imageUrl)
        dest.writeSerializable(incompatibilityWarning)
        // The nullable slider is written as a 0 or 1 presence flag, followed by its own fields
        // inline when present, so a reader must check the flag before reading them.
        val strength = elementStrength
        if (strength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            strength.writeToParcel(dest, i)
        }
        // The boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(if (showDeleteDialog) 1 else 0)
        dest.writeParcelable(snackbarState, i)
    }
}
