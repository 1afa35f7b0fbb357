/*
 * Declares the label, snackbar and flag fields that every content state shares, plus a copy that
 * rebuilds whichever subclass this is.
 */
package app.blueprint.video

import app.navigation.ParcelNode
import app.ui5.SnackbarState

/** Base class of the picker's content states. */
internal sealed class PickerContent : VideoPickerBaseState(), ParcelNode {
    abstract val isFenveLiaEnabled: Boolean
    abstract val snackbarState: SnackbarState?
    abstract val label: String

    /**
     * Keeps each subclass's own fields (placeholder, URL list, selected URL) and replaces only the
     * shared ones; omitted arguments keep current values, so copy(snackbarState = null) clears
     * just the snackbar.
     */
    fun copy(
        snackbarState: SnackbarState? = this.snackbarState,
        label: String = this.label,
        isFenveLiaEnabled: Boolean = this.isFenveLiaEnabled,
    ): PickerContent =
        when (this) {
            is UploadPicker -> UploadPicker(label, placeholder, snackbarState, isFenveLiaEnabled)
            is VideoPreview -> VideoPreview(label, selectedVideoUrl, snackbarState, isFenveLiaEnabled)
            is HasDefaults -> HasDefaults(
                label,
                placeholder,
                defaultVideoUrls,
                selectedDefaultVideoUrl,
                snackbarState,
                isFenveLiaEnabled,
            )
        }
}
