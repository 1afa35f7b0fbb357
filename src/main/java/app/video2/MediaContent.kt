/*
 * Sealed content for a video slot with three variants that share label, snackbar and
 * reference-picker state. copyWith rebuilds the same variant with only those last two fields
 * changed, and each variant links to a Loading wrapper through findOwned.
 */
package app.video2

import app.api.SnackbarState
import app.navigation.Owner

/**
 * Content shown for a video slot.
 */
sealed class MediaContent : ContentBase(), Owner {
    abstract val label: String
    abstract val snackbarState: SnackbarState?
    abstract val isFenveLiaEnabled: Boolean

    /**
     * Defaults keep the current values, so copyWith(snackbarState = null) clears only the
     * snackbar. The when must gain a branch for every new variant.
     */
    fun copyWith(
        snackbarState: SnackbarState? = this.snackbarState,
        isFenveLiaEnabled: Boolean = this.isFenveLiaEnabled
    ): MediaContent = when (this) {
        is UploadPicker -> UploadPicker(
            label = label,
            placeholder = placeholder,
            snackbarState = snackbarState,
            isFenveLiaEnabled = isFenveLiaEnabled
        )

        is VideoPreview -> VideoPreview(
            label = label,
            snackbarState = snackbarState,
            selectedVideoUrl = selectedVideoUrl,
            isFenveLiaEnabled = isFenveLiaEnabled
        )

        is HasDefaults -> HasDefaults(
            label = label,
            defaultVideoUrls = defaultVideoUrls,
            placeholder = placeholder,
            selectedDefaultVideoUrl = selectedDefaultVideoUrl,
            snackbarState = snackbarState,
            isFenveLiaEnabled = isFenveLiaEnabled
        )
    }
}
