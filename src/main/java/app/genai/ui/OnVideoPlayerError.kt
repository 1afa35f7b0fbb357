/*
 * UI event reporting a video player failure with its PlayerError type.
 */
package app.genai.ui

import app.player.PlayerError

data class OnVideoPlayerError(val errorType: PlayerError) : CommonUiEvent
