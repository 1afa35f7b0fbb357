/*
 * View event reporting the PlaybackError raised by the video player.
 */
package app.gartetix.ui

import app.playback.PlaybackError

internal data class OnVideoPlayerError(val errorType: PlaybackError) : ViewEvent
