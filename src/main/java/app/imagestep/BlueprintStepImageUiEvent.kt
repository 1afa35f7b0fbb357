/*
 * The user actions of the blueprint image step's screen, each handed to BlueprintViewModel.onEvent:
 * choosing a default image, picking or uploading one, the picker's errors, the snackbar and the
 * submit button. The inline picker's own events (ImageEvent) are of the same type.
 */
package app.imagestep

import app.api.SnackbarState
import app.imagesource.ImageSource
import app.model3.SelectedGuidanceMedia

/** One action of the image step's screen. */
sealed interface BlueprintStepImageUiEvent {
    /** The snackbar was dismissed. */
    data object OnSnackbarDismissed : BlueprintStepImageUiEvent

    /** The default image [image] (its URL) was tapped. */
    data class OnDefaultImageSelected(val image: String) : BlueprintStepImageUiEvent

    /** A picker gave [media], picked or uploaded. */
    data class OnMediaPicked(val media: SelectedGuidanceMedia) : BlueprintStepImageUiEvent

    /** A picker failed with [message]. */
    data class OnPickerError(val message: SnackbarState) : BlueprintStepImageUiEvent

    /** The picker sheet's [source] (camera, gallery, ...) was chosen. */
    data class OnSourceSelected(val source: ImageSource) : BlueprintStepImageUiEvent

    /** The previewed image was confirmed. */
    data object OnSubmit : BlueprintStepImageUiEvent
}

/** A picked or uploaded image, as the picker sheet hands it on. */
typealias UploadItem = SelectedGuidanceMedia

/** The inline picker's listener, which hands its events to the screen's onEvent. */
typealias ImageStepDropHandler = ImageEventDispatcher

/** The step's default images (their URLs), in the grid. */
val HasDefaults.defaultImages: List<String> get() = defaultImageIds

/** True when the full-height upload area (the reference picker) takes the place of the inline picker. */
val NoDefaults.showUploadArea: Boolean get() = isFenveLiaEnabled

/** The previewed image. */
val UploadPreview.imageUri: String get() = selectedImageUrl
