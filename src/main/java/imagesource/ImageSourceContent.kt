/*
 * Holds the content state for the image source flow: an optional snackbar and whether the user has
 * uploaded before. ImageSourceHost passes snackbarState to handleDismiss. It uses
 * hasUploadedBefore to choose between running a pending source straight away and showing the
 * confirmation dialog. Parceling is split: writeToParcel writes only the snackbar, and CREATOR
 * delegates to ModelCreator.
 */
package imagesource

import android.os.Parcel
import android.os.Parcelable
import app.nav.NavigationParcelable
import ai.leonardo.style.ModelCreator
import app.designsystem.state.SnackbarState

data class ImageSourceContent(val snackbarState: SnackbarState? = null, val hasUploadedBefore: Boolean = false) : NavigationParcelable {
    /**
     * Zero reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Only the snackbar state is written to the parcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.snackbarState, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageSourceContent) {
            return false
        }
        val other2 = other as ImageSourceContent
        if (this.snackbarState != other2.snackbarState) {
            return false
        }
        return if (this.hasUploadedBefore != other2.hasUploadedBefore) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // A null snackbar contributes 0, so (null, true) hashes to 0 * 31 + 1231 = 1231, because
        // true.hashCode() is 1231 on the JVM.
        var result = (if (this.snackbarState == null) 0 else this.snackbarState.hashCode()) * 31
        return result + this.hasUploadedBefore.hashCode()
    }

    override fun toString(): String {
        return "Content(snackbarState=${this.snackbarState}, hasUploadedBefore=${this.hasUploadedBefore})"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSourceContent> = ModelCreator(14)
    }
}
