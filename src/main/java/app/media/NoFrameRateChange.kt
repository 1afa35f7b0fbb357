/*
 * The frame-rate choice of the video transcoder that leaves the source rate as it is, beside
 * FrameDrop and SpeedUp.
 */
package app.media

/** No frame-rate effect is added: the source rate is already within the allowed range. */
object NoFrameRateChange {
    override fun toString(): String = "NoFrameRateChange"
}
