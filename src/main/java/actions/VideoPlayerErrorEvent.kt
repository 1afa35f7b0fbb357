/*
 * NavigationEvent carrying a PlaybackError, printed by toString as OnVideoPlayerError.
 */
package actions

import app.playback.PlaybackError

data class VideoPlayerErrorEvent(
    val errorType: PlaybackError,
) : NavigationEvent {
    override fun toString(): String = "OnVideoPlayerError(errorType=$errorType)"
}
