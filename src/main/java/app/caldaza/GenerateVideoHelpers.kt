/*
 * Two helpers: one composable picks the duration hint text from the remaining and total values,
 * and the other runs a request through the scope's executor and reports failures.
 */
package app.caldaza

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.camera.settings.Response
import app.tokens.ui.formatSecondsForDurationLabel
import app.support3.Request
import state.RequestScope

@Composable
internal fun VideoDurationProgress.videoDurationLabel(): String {
    val remaining = this.remaining
    val total = this.total
    // For example, remaining 5.0 of total 10.0 gives the progress text, remaining 2.5 gives the
    // max-reached text, and a null in either gives the add hint.
    return when {
        remaining == null || total == null -> stringResource(R.string.generate_video_duration_add_hint)
        remaining < 3.0 -> stringResource(R.string.generate_video_duration_max_reached)
        else -> stringResource(
            R.string.generate_video_duration_progress,
            formatSecondsForDurationLabel(remaining),
            formatSecondsForDurationLabel(total),
        )
    }
}

/** Runs [request]; returns its value, or reports the error and returns null. */
fun RequestScope.executeOrNull(request: Request): Response? {
    val outcome = executor.execute(context, request)
    val value = outcome.value
    if (value != null) {
        return value
    }
    // Reached only when value is null; a non-null value returns without reading outcome.error.
    onError(outcome.error)
    return null
}
