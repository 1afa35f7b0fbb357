/*
 * Turns each reported video size into a width-to-height ratio and passes it to the function held
 * in aspectRatioCallback, skipping sizes where either side is zero or negative.
 */
package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player.Listener as t0_2
import androidx.media3.common.VideoSize as p1_2

/**
 * A player listener that reports the aspect ratio of a video once both of its dimensions are known.
 */
class VideoSizeListener(
    private val aspectRatioCallback: MutableState<Any?>,
) : t0_2 {

    override fun onVideoSizeChanged(videoSize: p1_2) {
        val width = videoSize.width
        val height = videoSize.height
        if (width > 0 && height > 0) {
            (aspectRatioCallback.value as (Float) -> Unit).invoke(width.toFloat() / height.toFloat())
        }
    }
}
