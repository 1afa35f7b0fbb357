/*
 * Sets up a Compose DisposableEffect for the player stored under playerId. For any nonzero kind it
 * attaches a size listener to that PlayerManager player, reports the current aspect ratio through
 * the function held in aspectState, and returns a dispose action holding the player and listener.
 * Kind 0 returns an action holding only the id and state.
 */
package app.ui.components

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerManager

internal class PlayerDisposableEffect(
    private val playerId: String,
    private val aspectState: MutableState<Any?>,
    private val kind: Int
) : Function1<DisposableEffectScope, DisposeActionRunnable> {
	override operator fun invoke(disposableEffectScope: DisposableEffectScope): DisposeActionRunnable {
        if (this.kind != 0) {
            val s = PlayerManager.players[this.playerId] as ExoPlayer?
            val l = VideoSizeListener(this.aspectState)
            
            if (s != null) {
                s.addListener(l)
            }
            if (s != null) {
                val vs = s.videoSize
                if (vs != null) {
                    val w = vs.width
                    val h = vs.height
                    // Unknown zero sizes are skipped, and a 1920x1080 video reports 1.777.
                    if (w > 0 && h > 0) {
                        (aspectState.value as Function1<Float, Unit>).invoke(w.toFloat() / h.toFloat())
                    }
                }
            }
            return DisposeActionRunnable(0, s, l)
        } else {
            val s = this.playerId
            return DisposeActionRunnable(2, s, aspectState)
        }
    }
}
