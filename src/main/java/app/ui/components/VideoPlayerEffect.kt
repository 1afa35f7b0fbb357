package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import app.playback.PlayerPool

/**
 * `VideoPlayerEffect` — listens to the pooled player for [url] and reports its
 * aspect ratio (width / height) through [aspectRatioState].
 *
 * @param url               video URL the pooled player is registered under
 * @param aspectRatioState  holder of the callback receiving the aspect ratio
 */
@Composable
fun VideoPlayerEffect(
    url: String,
    aspectRatioState: MutableState<(Float) -> Unit>,
) {
    // Keyed on url: a new url removes the listener from the old player and runs again. If nothing
    // is pooled for the url at that moment, no listener is attached until the url changes.
    DisposableEffect(url) {
        // Read the current player from PlayerPool (optional — may not exist yet)
        val existingPlayer = PlayerPool.players[url]

        // Attach a listener that updates the aspect ratio on size changes.
        val aspectRatioListener = AspectRatioListener(aspectRatioState)
        existingPlayer?.addListener(aspectRatioListener)

        // Report the current aspect ratio if the player already has a valid video size.
        existingPlayer?.let { player ->
            val vs = player.videoSize
            if (vs != null) {
                val width = vs.width
                val height = vs.height
                // Zero sizes mean the size is not known yet and would divide by zero. For example,
                // 1920x1080 reports 1.777.
                if (width > 0 && height > 0) {
                    aspectRatioState.value(width.toFloat() / height)
                }
            }
        }

        onDispose { existingPlayer?.removeListener(aspectRatioListener) }
    }
}
