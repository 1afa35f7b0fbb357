/*
 * Action that reports a video player error through its PlayerError value.
 */
package app.blueprint4

import app.player.PlayerError

data class OnVideoPlayerError(
    val errorType: PlayerError,
) : BlueprintAction
