/*
 * Passes a Media3 player's video size to the callback held in the shared state, as width divided
 * by height.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

internal class AspectRatioListener(
    private val aspectRatioState: MutableState<(Float) -> Unit>
) : Player.Listener {
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        val width = videoSize.width
        val height = videoSize.height
        // Skips a zero width or height, which would divide by zero or give a zero ratio; 1920x1080
        // gives about 1.78.
        if (width > 0 && height > 0) {
            aspectRatioState.value.invoke(width.toFloat() / height.toFloat())
        }
    }
}
