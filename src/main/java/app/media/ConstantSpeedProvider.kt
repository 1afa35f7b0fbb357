/*
 * A media3 speed provider that plays the whole item at one fixed speed, used by the video
 * transcoder to speed audio and video up together.
 */
package app.media

import androidx.media3.common.C
import androidx.media3.common.audio.SpeedProvider

/** Gives [speed] at every position and never changes it. */
class ConstantSpeedProvider(private val speed: Float) : SpeedProvider {
    override fun getSpeed(timeUs: Long): Float = speed

    override fun getNextSpeedChangeTimeUs(timeUs: Long): Long = C.TIME_UNSET
}
