/*
 * UI action that reports a video playback failure with its PlaybackError.
 */
package app.home2

import app.playback.PlaybackError

data class OnVideoPlayerError(val errorType: PlaybackError) : UiAction
