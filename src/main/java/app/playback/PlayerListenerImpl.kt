/*
 * Forwards one player's events to the PlaybackCallback stored in PlayerPool.callbacks under this
 * URL, and does nothing when no callback is registered. On an error it picks a network, decoder or
 * other error type, logs decoder-like cases, reports the error and then releases that URL's
 * player.
 */
package app.playback

import app.playback2.n_2
import ff.r_2
import app.generate.o0_2
import app.generate.s0_2
import timber.log.Timber
import we.v_2

internal class PlayerListenerImpl(private val playerUrl: String) : s0_2 {

    override fun G(isPlaying: Boolean) {
        PlayerPool.callbacks[playerUrl]?.onIsPlayingChanged?.invoke(isPlaying)
    }

    /**
     * Only the ready state is reported, so isVideoReady is never invoked with false from here.
     */
    override fun e(playbackState: Int) {
        // 3 is Player.STATE_READY
        if (playbackState == 3) {
            PlayerPool.callbacks[playerUrl]?.isVideoReady?.invoke(true)
        }
    }

    override fun i() {
        PlayerPool.callbacks[playerUrl]?.onFirstFrameRendered?.invoke()
    }

    override fun x(error: o0_2) {
        val exoPlaybackError = error as? n_2
        val cause = error.cause
        val errorFingerprint = error.a
        // Branch order matters: the cause type is checked before the error code, so a network
        // cause carrying code 4001 is still reported as a network error.
        when {
            cause is v_2 -> {
                PlayerPool.callbacks[playerUrl]?.onPlayerError?.invoke(
                    NetworkPlaybackError(errorFingerprint)
                )
            }
            cause is r_2 -> {
                if (exoPlaybackError != null) {
                    Timber.e(
                        error,
                        "Playback error: ${exoPlaybackError.a()}, codecs: ${exoPlaybackError.f?.j}, url: $playerUrl"
                    )
                } else {
                    Timber.e(
                        error,
                        "Playback error: ${error.a()}, codecs: ${cause.c}, url: $playerUrl"
                    )
                }
                PlayerPool.callbacks[playerUrl]?.onPlayerError?.invoke(
                    DecoderPlaybackError(errorFingerprint)
                )
            }
            // Example: code 4001 with a cause of neither type is reported as a decoder error.
            errorFingerprint in PlayerPool.retryErrorCodes -> {
                if (exoPlaybackError != null) {
                    Timber.e(
                        error,
                        "Playback error: ${exoPlaybackError.a()}, codecs: ${exoPlaybackError.f?.j}, url: $playerUrl"
                    )
                } else {
                    Timber.e(error, "Playback error: ${error.a()}, url: $playerUrl")
                }
                PlayerPool.callbacks[playerUrl]?.onPlayerError?.invoke(
                    DecoderPlaybackError(errorFingerprint)
                )
            }
            else -> {
                PlayerPool.callbacks[playerUrl]?.onPlayerError?.invoke(
                    OtherPlaybackError(errorFingerprint)
                )
            }
        }
        // This must come after the callback call, because release also removes this URL's callback
        // entry.
        PlayerPool.release(playerUrl)
    }
}
