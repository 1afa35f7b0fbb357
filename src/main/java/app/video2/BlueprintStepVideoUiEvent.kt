/*
 * The user actions of the blueprint video step's screen, each handed to VideoStepViewModel.onEvent:
 * showing a step, picking a default or uploaded video, clearing it, and the snackbar and picker
 * callbacks. The inline picker's own events (PickerEvent) are of the same type.
 */
package app.video2

import app.api.SnackbarState
import app.blueprint.steps.DefaultVideoUrl
import app.blueprint.steps.VideoStep
import app.model3.SelectedGuidanceMedia

/** One action of the video step's screen. */
sealed interface BlueprintStepVideoUiEvent {
    /** The screen shows [step] (sent again whenever the step changes). */
    data class StepLoad(val step: VideoStep) : BlueprintStepVideoUiEvent

    /** The error snackbar was dismissed. */
    data object DismissError : BlueprintStepVideoUiEvent

    /** The upload tile of the default videos was tapped. */
    data object UploadClick : BlueprintStepVideoUiEvent

    /** The default [video] was tapped. */
    data class DefaultVideoSelect(val video: DefaultVideoUrl) : BlueprintStepVideoUiEvent

    /** The file picker gave the uploaded video [file]. */
    data class FileSelected(val file: SelectedGuidanceMedia) : BlueprintStepVideoUiEvent

    /** The file picker failed with [message]. */
    data class FilePickerError(val message: SnackbarState) : BlueprintStepVideoUiEvent

    /** The chosen video is to be replaced. */
    data object ClearSelection : BlueprintStepVideoUiEvent
}

/** The picker's loading flag changed to [isLoading]: while true the content shows in its loading form. */
data class FenveLiaToggled(val isLoading: Boolean) : PickerEvent
