/*
 * Holds the editor's screen state and writes it to a Parcel in a fixed order: name, image URL,
 * warning, an optional slider, the done-footer flag and the snackbar state. Whatever reads the
 * parcel back must use that same order.
 */
package app.element.edit

import android.os.Parcel

import app.tokens.ui.UiText

import app.subtitles.ParcelCreator

import state.ScreenState

import app.designsystem.state.SnackbarState

data class Content(
    val elementName: String,
    val imageUrl: String?,
    val incompatibilityWarning: UiText?,
    val elementStrength: SliderData?,
    val showDeleteDialog: Boolean,
    val snackbarState: SnackbarState?
) : ScreenState {
    override fun describeContents(): Int = 0

    /**
     * A null slider is written as the int 0 and nothing more. Otherwise 1 is written, then the
     * slider's own fields. showDeleteDialog is stored as the int 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(elementName)
        dest.writeString(imageUrl)
        dest.writeSerializable(incompatibilityWarning)
        if (elementStrength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            elementStrength.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showDeleteDialog) 1 else 0)
        dest.writeParcelable(snackbarState, flags)
    }

    companion object {

        @JvmField
        val CREATOR = ParcelCreator<Content>(3)
    }
}
