/*
 * Event reporting a video playback failure along with its PlaybackError type.
 */
package app.generation3

import app.playback.PlaybackError

data class OnVideoPlayerError(val errorType: PlaybackError) : CommonEvent
