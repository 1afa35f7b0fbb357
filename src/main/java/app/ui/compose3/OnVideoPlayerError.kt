/*
 * An execution event carrying the PlaybackError reported by the video player.
 */
package app.ui.compose3

import app.playback.PlaybackError

data class OnVideoPlayerError(val errorType: PlaybackError) : ExecutionEvent
