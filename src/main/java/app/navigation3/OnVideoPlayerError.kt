/*
 * Profile event carrying the PlaybackError reported for the video player.
 */
package app.navigation3

import app.playback.PlaybackError

data class OnVideoPlayerError(
    val errorType: PlaybackError
) : ProfileEvent
