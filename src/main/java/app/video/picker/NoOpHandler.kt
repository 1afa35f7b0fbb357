/*
 * Fits anywhere a (VideoSource) -> Unit is expected; calling it has no effect.
 */
package app.video.picker

/** Source callback that ignores the selected source. */
object NoOpHandler : (VideoSource) -> Unit {
    override fun invoke(it: VideoSource) {
    }
}
