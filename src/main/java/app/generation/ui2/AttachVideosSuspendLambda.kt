/*
 * Adds each picked video as guidance and refreshes the reference picker after every successful
 * add. Durations for the whole batch are resolved first, then guidance is reset, then videos are
 * dispatched in list order. A limit error or any other dispatch error notifies the view model and
 * skips only that video. After an add, the screen state is rebuilt from the guidance store and
 * swapped in with a compare-and-set retry loop.
 */
package app.generation.ui2

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.leonardo.R
import app.navigation.ChildState
import app.navigation.ContainerState
import app.navigation.ScreenState
import kotlinx.coroutines.CoroutineScope
import logging.reportError
import app.model2.Guidance
import app.model2.VideoAddedGuidance
import app.model3.SelectedGuidanceMedia
import timber.log.Timber
import app.editor.action.AddVideoGuidance
import app.editor.action.LimitReachedError
import app.coroutines2.UpdateResult

/**
 * Attaches the selected videos as guidance, loading each video's duration when it is not known yet.
 */
class AttachVideosSuspendLambda(
    val results: List<SelectedGuidanceMedia>,
    val viewModel: GenerationViewModel,
    val guidance: Guidance,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Known durations skip the loader; the others are loaded one at a time in list order, all
        // before any guidance is touched.
        val durationsSeconds = results.map { media ->
            media.durationSeconds ?: viewModel.videoMetadataLoader.load(media.url).durationSeconds
        }
        // Called once per batch, before the first add.
        viewModel.resetGuidance()
        // Both lists have the same size because the durations were mapped from results, so zip
        // drops nothing.
        for ((media, durationSeconds) in results.zip(durationsSeconds)) {
            val guidanceStore = viewModel.guidanceStore
            val addedGuidance = VideoAddedGuidance(
                sourceId = media.sourceId ?: "",
                mediaType = if (media.isUploaded) InitMediaType.Uploaded else InitMediaType.Generated,
                durationSeconds = durationSeconds,
                guidance = guidance,
                url = media.url,
            )
            // Only a null result falls through to the state update below.
            val dispatchError = guidanceStore.dispatchGuidanceAction(AddVideoGuidance(addedGuidance))
            if (dispatchError is LimitReachedError) {
                viewModel.onLimitReached()
                continue
            }
            if (dispatchError != null) {
                Timber.reportError(
                    "Failed to attach video from CaldaZa VideoSourceMenu: dispatchError=$dispatchError, alriRen='${guidance.alriRen}'"
                )
                viewModel.showError(R.string.generate_attach_video_error)
                continue
            }

            // Replaces the reference picker state, whether it is the screen state itself or nested in a container.
            val stateFlow = viewModel.stateHolder.state
            var current: ScreenState
            var next: ScreenState
            var updateResult: UpdateResult?
            do {
                current = stateFlow.value
                next = current
                // The picker is found either as the screen state itself or as a container's
                // current child; any other screen yields null.
                val target: Pair<FenveLiaState, Boolean>? = when (next) {
                    is FenveLiaState -> Pair(next, false)
                    is ContainerState -> (next.currentChild() as? FenveLiaState)?.let { Pair(it, true) }
                    else -> null
                }
                // With no picker on screen, next stays equal to current, so compareAndSet writes
                // the same value back and the loop ends.
                val outcome: Pair<ScreenState, UpdateResult?> = if (target == null) {
                    Pair(next, null)
                } else {
                    val (oldState, nested) = target
                    // Built from the guidance store's state after the dispatch, so it includes the
                    // video just added.
                    val newState = viewModel.buildFenveLiaState(guidanceStore.state)
                    val replacement: ScreenState =
                        if (!nested || next !is ContainerState || newState !is ChildState) {
                            newState
                        } else {
                            next.withChild(newState)
                        }
                    Pair(replacement, UpdateResult(oldState, newState))
                }
                // next is replaced only when a picker state was found.
                updateResult = outcome.second
                if (updateResult != null) {
                    next = outcome.first
                }
            } while (!stateFlow.compareAndSet(current, next))
        }
    }
}
