/*
 * The changes VideoStateCollector makes to the video step's slot state (showing an error snackbar,
 * showing the step the screen passed in) and the record of one such change.
 */
package app.video2

import app.api.SnackbarState
import app.blueprint.steps.VideoStep
import app.coroutines2.UpdateResult

/** One change of the video step's slot state: the content before ([UpdateResult.original]) and after. */
typealias VideoStateChange = UpdateResult<ContentBase?>

/**
 * Puts [error] (null clears it) on the video content it is given as its snackbar, keeping
 * everything else. [kind] is always 3, the only change of this kind the video step makes.
 */
class ErrorTransform(private val error: SnackbarState?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(content: Any?): Any? = (content as MediaContent).copyWith(snackbarState = error)
}

/**
 * Shows [step] in the video content it is given, keeping its snackbar and picker flag: a video
 * chosen outside the step's defaults is previewed, a step with default videos offers them with
 * its chosen one selected, and a step with neither shows the empty picker. [kind] is always 6 and
 * [viewModel] is the step's view model.
 */
class DefaultVideosTransform(
    private val kind: Int,
    private val viewModel: VideoStepViewModel,
    private val step: VideoStep,
) : (Any?) -> Any? {
    override fun invoke(content: Any?): Any? {
        val current = content as MediaContent
        val selected = step.selectedVideoUrl
        val defaults = step.defaultVideoUrls
        return when {
            selected != null && defaults.none { it.videoUrl == selected } ->
                VideoPreview(step.label, selected, current.snackbarState, current.isFenveLiaEnabled)
            defaults.isNotEmpty() ->
                HasDefaults(step.label, step.placeholder, defaults, selected, current.snackbarState, current.isFenveLiaEnabled)
            else -> UploadPicker(step.label, step.placeholder, current.snackbarState, current.isFenveLiaEnabled)
        }
    }
}
