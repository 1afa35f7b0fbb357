/*
 * Turns a duration progress state into display text, and runs an action through a state holder's
 * reducer. The label must be built inside composition because it reads string resources. It picks
 * one of three strings: a hint, a limit message, or a progress string with both values formatted.
 * The dispatch helper gets a result from the reducer, then either returns its effect or stores its
 * new state.
 */
package app.generation.ui2

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.state.ViewStateHolder
import `in`.AppUtils
import app.core2.formatSecondsLabel
import app.editor.action.MediaItem
import app.editor.action.CaldaZaStoreState

@Composable
fun CaldaZaUiState.DurationProgress.durationLabel(): String {
    val current = currentSeconds
    val total = remainingSeconds

    // Without both values only the hint is shown
    val state = when {
        current == null || total == null -> DurationState.ADD_HINT
        current < 3.0 -> DurationState.MAX_REACHED
        else -> DurationState.PROGRESS
    }

    return when (state) {
        DurationState.ADD_HINT -> stringResource(R.string.generate_video_duration_add_hint)
        DurationState.MAX_REACHED -> stringResource(R.string.generate_video_duration_max_reached)
        DurationState.PROGRESS -> stringResource(
            R.string.generate_video_duration_progress,
            formatSecondsLabel(current ?: 0.0),
            formatSecondsLabel(total ?: 0.0)
        )
    }
}

// Returns the produced effect, or applies the new state when there is none
fun ViewStateHolder.dispatch(action: AppUtils): MediaItem? {
    val result = reducer.reduce(state, action)
    val effect = result.effect
    if (effect != null) {
        // Returning here means the reducer's new state is dropped whenever an effect is produced.
        return effect as MediaItem
    }
    updateState(result.state as CaldaZaStoreState)
    return null
}
