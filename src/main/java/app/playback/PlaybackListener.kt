/*
 * Bridges player events for one URL to the PlaybackCallback registered under that URL in
 * PlayerManager.callbacks. It looks the callback up again on every event, so events that arrive
 * after the callback is removed are dropped. Errors are sorted into network, decoder or other
 * errors, and decoder-related ones are logged with codec details. The player is then released
 * through PlayerManager.releasePlayer, which also removes the callback, so the callback is always
 * told about the error first.
 */
package app.playback

import androidx.annotation.OptIn
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import app.playback.PlayerManager.callbacks
import app.playback.PlayerManager.recoverableErrorCodes
import app.playback.PlayerManager.releasePlayer
import timber.log.Timber

@OptIn(UnstableApi::class)
class PlaybackListener(
    val url: String,
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        callbacks[url]?.onIsPlayingChanged(isPlaying)
    }

    override fun onPlaybackStateChanged(state: Int) {
        // Only the ready state is forwarded, always as true; buffering, ended and idle states send
        // nothing.
        if (state == Player.STATE_READY) {
            callbacks[url]?.isVideoReady(true)
        }
    }

    override fun onRenderedFirstFrame() {
        callbacks[url]?.onFirstFrameRendered()
    }

    override fun onPlayerError(error: PlaybackException) {
        val exoPlaybackError = error as? ExoPlaybackException
        val cause = error.cause
        val errorCode = error.errorCode

        // Branches are tried in order, so a failure with an HTTP data source cause is reported as
        // a network error even when its error code is in recoverableErrorCodes.
        when {
            cause is HttpDataSource.HttpDataSourceException -> {
                // Handle network error
                callbacks[url]?.onPlayerError(NetworkError(errorCode))
            }

            cause is MediaCodecRenderer.DecoderInitializationException -> {
                if (exoPlaybackError != null) {
                    // rendererFormat is the format the failing renderer was handling and may be
                    // null, in which case codecs is logged as null.
                    val format = exoPlaybackError.rendererFormat
                    Timber.e(
                        exoPlaybackError,
                        "Playback error: ${exoPlaybackError.errorCodeName}, codecs: ${format?.codecs}, url: $url",
                    )
                } else {
                    // Without an ExoPlaybackException, the codec info carried by the decoder
                    // exception itself is logged instead.
                    val codecs = cause.codecInfo
                    Timber.e(error, "Playback error: ${error.errorCodeName}, codecs: $codecs, url: $url")
                }
                callbacks[url]?.onPlayerError(DecoderError(errorCode))
            }

            recoverableErrorCodes.contains(errorCode) -> {
                if (exoPlaybackError != null) {
                    val format = exoPlaybackError.rendererFormat
                    Timber.e(
                        exoPlaybackError,
                        "Playback error: ${exoPlaybackError.errorCodeName}, codecs: ${format?.codecs}, url: $url",
                    )
                } else {
                    Timber.e(error, "Playback error: ${error.errorCodeName}, url: $url")
                }
                callbacks[url]?.onPlayerError(DecoderError(errorCode))
            }

            else -> {
                callbacks[url]?.onPlayerError(OtherError(errorCode))
            }
        }
        // Release the player after any error
        releasePlayer(url)
    }
}
