/*
 * Runs one of three effect bodies chosen by kind: storing text into state, returning a disposer
 * for text and state, or attaching a size listener to the player registered under text. The third
 * path also reports the current aspect ratio at once.
 */
package app.generation4

import androidx.media3.exoplayer.ExoPlayer
import app.ui.components.VideoSizeListener
import effects.EffectDisposer
import player.PlayerImpl
import androidx.compose.runtime.MutableState
import app.playback.PlayerManager

class ExoPlayerEffect(
    val text: String,
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(dp: Any?): Any? {
        when (kind) {
            0 -> {
                state.value = text
                return Unit
            }
            1 -> {
                return EffectDisposer(12, text, state)
            }
            else -> {
                val player = PlayerManager.players[text] as ExoPlayer?
                val sizeState = state

                val movement = VideoSizeListener(sizeState)
                (player as PlayerImpl?)?.listeners?.add(movement)

                player?.let { exoplayer ->
                    val playerImpl = exoplayer as PlayerImpl
                    playerImpl.verifyApplicationThread()
                    playerImpl.videoSize?.let { size ->
                        val width = size.width
                        val height = size.height
                        // Sizes with a zero side are skipped, so no infinite or NaN ratio is
                        // reported. For example, 1920×1080 reports about 1.78 through the callback
                        // held in state.
                        if (width > 0 && height > 0) {
                            (sizeState.value as (Float) -> Any?).invoke(width.toFloat() / height)
                        }
                    }
                }

                return EffectDisposer(10, player, movement)
            }
        }
    }
}
