/*
 * Turns each reported video size into a width-to-height ratio and passes it to the function held
 * in aspectRatioCallback, skipping sizes where either side is zero or negative.
 */
package app.ui.components

import app.generation.viewmodel.p1_2
import app.generation.viewmodel.t0_2

/**
 * A player listener that reports the aspect ratio of a video once both of its dimensions are known.
 */
class VideoSizeListener(
    private val aspectRatioCallback: ea.e1_2,
) : t0_2 {

    override fun g(videoSize: p1_2) {
        val width = videoSize.a
        val height = videoSize.b
        if (width > 0 && height > 0) {
            (aspectRatioCallback.value as (Float) -> Unit).invoke(width.toFloat() / height.toFloat())
        }
    }
}
