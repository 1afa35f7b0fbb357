/*
 * Profile event that carries a PlaybackError; its toString labels it OnVideoPlayerError.
 */
package app.navigation5

import app.playback.PlaybackError

public data class VideoPlayerErrorEvent(val errorType: PlaybackError) : ProfileEvent {
    override fun toString(): String = "OnVideoPlayerError(errorType=$errorType)"
}
