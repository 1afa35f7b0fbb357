/*
 * Attaches selected videos as guidance to the current generation session and, on success,
 * refreshes the open video source menu. Durations for all videos are settled before the view is
 * hidden, and then each video is dispatched as an AddVideoGuidance action. The dispatch result
 * decides between an upsell, a logged error message, or replacing the menu in the shared panel
 * state.
 */
package app.presets

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.leonardo.R
import app.editor.action.AddVideoGuidance
import app.editor.action.ErrorResult
import app.flow6.UpdateResult
import app.model4.SelectedGuidanceMedia
import app.panels.ChildPanelState
import app.panels.NestedPanelState
import app.panels.PanelState
import app.format.ImageRequest
import app.format.PresetItem
import app.transitions.Transition
import timber.log.Timber

private suspend fun attachVideos(
    videosToAttach: List<SelectedGuidanceMedia>,
    viewModel: GenerationViewModel,
    preset: PresetItem,
) {
    // A video without a stored duration has it looked up from its URL through the image loader;
    // the list keeps input order, so the zip below pairs each video with its own duration.
    val durations: List<Double> =
        videosToAttach.map { it.durationSeconds ?: viewModel.imageLoader.resolveDuration(it.url).durationSeconds }
    viewModel.hide()
    videosToAttach.zip(durations).forEach { (v, durationSeconds) ->
        val session = viewModel.session
        // A missing id is sent as an empty string.
        val updateResult: UpdateResult? = session.dispatchAction(
            AddVideoGuidance(
                ImageRequest(
                    durationSeconds = durationSeconds,
                    id = v.id ?: "",
                    type = when (v.isUploaded) {
                        // A null isUploaded falls into else and is treated as Generated.
                        true -> InitMediaType.Uploaded
                        else -> InitMediaType.Generated
                    },
                    src = v.url,
                    alriRen = preset,
                )
            )
        )
        // An ErrorResult leads to the guidance upsell, any other non-null result counts as a
        // failure, and null means the action was applied.
        when {
            (updateResult is ErrorResult) -> {
                viewModel.showGuidanceUpsell()
            }

            (updateResult != null) -> {
                Timber.Forest.d(
                    message = "Failed to attach video from CaldaZa VideoSourceMenu: dispatchError=$updateResult, alriRen='${preset.alriRen}'",
                )
                viewModel.showErrorMessage(R.string.generate_attach_video_error)
            }

            else -> {
                // Atomically replace the open video source menu, whether shown directly or nested
                val panelState = viewModel.panels.state
                // compareAndSet succeeds only while the state still equals the value read at the
                // top of the loop; if another writer changed it, the replacement is recomputed,
                // including a new menu from the current session snapshot.
                var transition: Transition?
                do {
                    val previous = panelState.value
                    // The Boolean marks whether the menu is the current child of a
                    // NestedPanelState rather than the whole state.
                    val selection: Pair<PanelState, Boolean>? = when (previous) {
                        is VideoSourceMenu -> Pair(previous, false)
                        is NestedPanelState -> (previous.currentChild() as? VideoSourceMenu)?.let { Pair(it, true) }
                        else -> null
                    }
                    val update: Pair<Any, Transition?> = if (selection == null) {
                        // With no video source menu open, the state is written back unchanged and
                        // no transition is recorded.
                        Pair(previous, null)
                    } else {
                        val (current, isNested) = selection
                        val newMenu = viewModel.videoSourceMenu(session.snapshot)
                        val replacement =
                            if (!isNested || previous !is NestedPanelState || (newMenu as Any) !is ChildPanelState) {
                                newMenu
                            } else {
                                previous.withChild(newMenu as ChildPanelState)
                            }
                        Pair(replacement, Transition(current, newMenu))
                    }
                    // transition is non-null only when a menu was found, so next falls back to
                    // previous otherwise.
                    transition = update.second
                    val next = if (transition != null) update.first as PanelState else previous
                } while (!panelState.compareAndSet(previous, next))
                if (transition != null) {
                    val from = transition.from as PanelState
                    val to = transition.to as PanelState
                }
            }
        }
    }
}
