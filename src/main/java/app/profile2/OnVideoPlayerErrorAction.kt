/*
 * Profile event carrying the PlayerError type reported by video playback.
 */
package app.profile2

import app.player.PlayerError

data class OnVideoPlayerError(
    val errorType: PlayerError
) : ProfileEvent
