/*
 * Defines the sealed family of upload-step contents, each with a label, an optional snackbar and a
 * reference-picker flag, and rebuilds any variant with new shared fields while keeping its own
 * data.
 */
package app.imagestep

import app.api.SnackbarState
import app.navigation.Owner

/**
 * copyContent matches the three subclasses exhaustively, so a new variant will not compile until
 * it gets a branch there.
 */
sealed class UploadContent : Connection(), Owner {
    abstract val label: String
    abstract val snackbarState: SnackbarState?
    abstract val isFenveLiaEnabled: Boolean

    // Rebuilds this content with new shared fields, keeping the variant-specific ones.
    fun copyContent(
        snackbarState: SnackbarState? = this.snackbarState,
        label: String = this.label,
        isFenveLiaEnabled: Boolean = this.isFenveLiaEnabled
    ): UploadContent = when (this) {
        is NoDefaults -> NoDefaults(label, snackbarState, isFenveLiaEnabled)
        is UploadPreview -> UploadPreview(label, selectedImageUrl, snackbarState, isFenveLiaEnabled)
        is HasDefaults -> HasDefaults(label, defaultImageIds, selectedDefaultImageId, snackbarState, isFenveLiaEnabled)
    }
}
