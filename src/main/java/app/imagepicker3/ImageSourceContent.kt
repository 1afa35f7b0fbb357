/*
 * Holds the image source picker's UI state as a parcelable data class: an optional snackbar, an
 * uploaded-before flag and the FenveLiaFlag result. Updates are made with copy() inside
 * compare-and-set loops.
 */
package app.imagepicker3

import app.navigation.ParcelableMarker
import app.ui5.SnackbarState
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSourceContent(
    val snackbarState: SnackbarState? = null,
    // Not written to the parcel; restored as false.
    @IgnoredOnParcel val hasUploadedBefore: Boolean = false,
    val isFenveLiaEnabled: Boolean = false,
) : ParcelableMarker {

    /**
     * Prints the short name "Content" instead of the class name.
     */
    override fun toString(): String =
        "Content(snackbarState=$snackbarState, hasUploadedBefore=$hasUploadedBefore, " +
            "isFenveLiaEnabled=$isFenveLiaEnabled)"
}
