package app.blueprint.imagestep

import app.navigation.ParcelNode
import app.ui5.SnackbarState

/**
 * Sealed, so the when in copy is exhaustive: adding a variant will not compile until copy gets a
 * matching branch.
 */
sealed class PickerContent: ContentParams(), ParcelNode {
    abstract val label: String
    abstract val snackbarState: SnackbarState?
    abstract val isFenveLiaEnabled: Boolean

    // Rebuilds the same variant with a new snackbar state and picker flag, keeping the other fields.
    fun copy(
        snackbarState: SnackbarState? = this.snackbarState,
        isFenveLiaEnabled: Boolean = this.isFenveLiaEnabled,
    ): PickerContent = when (this) {
        is NoDefaults -> NoDefaults(label, snackbarState, isFenveLiaEnabled)
        is UploadPreview -> UploadPreview(label, selectedImageUrl, snackbarState, isFenveLiaEnabled)
        is HasDefaults -> HasDefaults(label, defaultImageIds, selectedDefaultImageId, snackbarState, isFenveLiaEnabled)
    }
}
