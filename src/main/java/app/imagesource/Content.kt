/*
 * Parcelable UI state for the image-source picker, holding the snackbar, the reference-picker flag
 * and the current FAB stage.
 */
package app.imagesource

import app.imagesource.FabMenuState as FabStage

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.navigation.StateParcelable

data class Content(
    val snackbarState: SnackbarState? = null,
    val hasUploadedBefore: Boolean = false,
    val isFenveLiaEnabled: Boolean = false,
    val fabStage: FabStage = FabStage.Closed,
) : StateParcelable {

    override fun describeContents(): Int {
        return 0
    }

    // hasUploadedBefore is not written and reads back as false.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must stay in step with ContentStateCreator, which reads the snackbar, then
        // the flag as an int, then the stage by enum name.
        dest.writeParcelable(snackbarState, flags)
        dest.writeInt(if (isFenveLiaEnabled) 1 else 0)
        dest.writeString(fabStage.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = ContentStateCreator()
    }
}
