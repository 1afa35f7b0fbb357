/*
 * Builds the video duration hint text and applies a store action to the current state. The hint
 * case comes from the remaining and total seconds, and PROGRESS_MIN_CAP sets the threshold. A
 * dispatch result that was intercepted is returned as a failure. Otherwise the new state is
 * stored.
 */
package app.presets

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.editor.action.CompletionStatus
import app.editor.action.CaldaZaStoreState
import app.state.StateAndMetadata
import app.store.Action
import app.ui3.UiHelpers

// Below this many remaining seconds the max-reached hint is shown instead of progress.
private const val PROGRESS_MIN_CAP: Double = 3.0
const val defaultTrackIndex: Int = 0
const val defaultDurationIndex: Int = 0

@Composable
fun VideoDurationProgressState.durationLabel(): String {
    // Either value null gives the add hint. For example, remaining 2.5 of total 10 gives max
    // reached, and remaining 3.0 or more gives progress.
    val hintType: HintStatus = if (remaining == null || total == null) {
        HintStatus.ADD_HINT
    } else if (remaining < PROGRESS_MIN_CAP) {
        HintStatus.MAX_REACHED
    } else {
        HintStatus.PROGRESS
    }

    return when (hintType) {
        HintStatus.ADD_HINT -> stringResource(R.string.generate_video_duration_add_hint)
        HintStatus.MAX_REACHED -> stringResource(R.string.generate_video_duration_max_reached)
        HintStatus.PROGRESS -> stringResource(
            R.string.generate_video_duration_progress,
            UiHelpers.formatSeconds(remaining ?: 0.0),
            UiHelpers.formatSeconds(total ?: 0.0),
        )
    }
}

fun StateAndMetadata<CaldaZaStoreState>.resolveDuration(
    action: Action
): CompletionStatus.Failure? {
    val next = source.dispatch(state, action)
    val interceptionResult = next.interceptionResult
    // An intercepted dispatch returns here before setState, so the held state stays unchanged. A
    // null return means the dispatched state was stored.
    if (interceptionResult != null) {
        return interceptionResult
    }

    setState(next.state)

    return null
}
