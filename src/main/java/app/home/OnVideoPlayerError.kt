/*
 * A UiEvent data class that carries one PlaybackError as errorType.
 */
package app.home

import app.playback.PlaybackError

data class OnVideoPlayerError(val errorType: PlaybackError) : UiEvent
