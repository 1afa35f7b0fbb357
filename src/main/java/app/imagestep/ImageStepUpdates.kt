/*
 * The image step's state holder type and the two changes UploadRunner makes to the upload content
 * it holds: showing (or clearing) a snackbar, and showing the step the screen passed in (its
 * default images, its chosen image, or neither).
 */
package app.imagestep

import app.api.SnackbarState
import app.blueprint.steps.ImageStep
import app.coroutines2.ViewModelStateHolder

/** The holder of the image step's slot state (BlueprintViewModel.imageStepUiState). */
typealias ImageStepStateHolder = ViewModelStateHolder<Connection>

/**
 * Puts [snackbar] (null clears it) on the upload content it is given, keeping everything else.
 * [kind] is always 0, the only change of this kind the image step makes.
 */
class SnackbarUpdate(private val snackbar: SnackbarState?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(content: Any?): Any? = (content as UploadContent).copyContent(snackbarState = snackbar)
}

/**
 * Shows [step] in the upload content it is given, keeping its snackbar and picker flag: an image
 * chosen outside the step's defaults is previewed, a step with default images offers them with
 * its chosen one selected, and a step with neither shows the empty slot.
 */
class PendingStepUpdate(private val step: ImageStep) : (Any?) -> Any? {
    override fun invoke(content: Any?): Any? {
        val current = content as UploadContent
        val selected = step.selectedImageUrl
        return when {
            selected != null && selected !in step.defaultImageUrls ->
                UploadPreview(step.label, selected, current.snackbarState, current.isFenveLiaEnabled)
            step.defaultImageUrls.isNotEmpty() ->
                HasDefaults(step.label, step.defaultImageUrls, selected, current.snackbarState, current.isFenveLiaEnabled)
            else -> NoDefaults(step.label, current.snackbarState, current.isFenveLiaEnabled)
        }
    }
}
