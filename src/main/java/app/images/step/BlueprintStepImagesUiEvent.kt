/*
 * The user actions of the blueprint images step's screen, each handed to ImagesStepViewModel.onEvent:
 * dismissing the snackbar, picking an image or failing to, removing one and opening the picker
 * again. The inline picker's own events (FieldSideEffects) are of the same type.
 */
package app.images.step

import app.api.SnackbarState
import app.model3.SelectedGuidanceMedia

/** One action of the images step's screen. */
sealed interface BlueprintStepImagesUiEvent {
    /** The snackbar was dismissed. */
    data object SnackbarDismissed : BlueprintStepImagesUiEvent

    /** The picker chose [image]. */
    data class ImageSelected(val image: SelectedGuidanceMedia) : BlueprintStepImagesUiEvent

    /** The picker failed with [message]. */
    data class PickerError(val message: SnackbarState) : BlueprintStepImagesUiEvent

    /** The remove button of the chosen [image] was tapped. */
    data class RemoveImage(val image: SelectedImage) : BlueprintStepImagesUiEvent

    /** The add tile was tapped: the picker opens over the chosen images. */
    data object AddImage : BlueprintStepImagesUiEvent
}
