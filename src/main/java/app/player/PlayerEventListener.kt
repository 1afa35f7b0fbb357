/*
 * Sends playback events for one URL to the PlaybackCallback registered under that URL in
 * PlayerManager.listeners, and skips them quietly when none is registered. On an error it sorts
 * the cause into network, decoder or other. It logs decoder and recoverable failures with codecs
 * and URL, then tells the callback. Last, it asks PlayerManager to release that URL's player,
 * which also drops the callback.
 */
package app.player

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import timber.log.Timber

class PlayerEventListener(val url: String) : Player.Listener {
  override fun onIsPlayingChanged(isPlaying: Boolean) {
    PlayerManager.listeners.get(url)?.onIsPlayingChanged(isPlaying)
  }

  override fun onPlaybackStateChanged(playbackState: Int) {
    // Only state 3 is forwarded, always as true; other states go nowhere.
    if (playbackState == 3) {
      PlayerManager.listeners.get(url)?.isVideoReady(true)
    }
  }

  override fun onRenderedFirstFrame() {
    PlayerManager.listeners.get(url)?.onFirstFrameRendered()
  }

  override fun onPlayerError(error: PlaybackException) {
    // Kept so the log line can include the format's codecs when the error carries them.
    val playbackFailure =
      if (error is ExoPlaybackException) {
        error as ExoPlaybackException
      } else {
        null
      }
    val cause = error.cause
    val errorCode = error.errorCode
    val isNetworkError = cause is HttpDataSource.HttpDataSourceException
    val videoUrl = url

    if (isNetworkError) {
      PlayerManager.listeners.get(videoUrl)?.onPlayerError(Network(errorCode))
    } else {
      val isDecoderError = cause is MediaCodecRenderer.DecoderInitializationException

      if (isDecoderError) {
        if (playbackFailure != null) {
          val errorMessage = playbackFailure.errorCodeName
          val codec = playbackFailure.rendererFormat?.codecs
          Timber.e(
            playbackFailure,
            "Playback error: " + errorMessage + ", codecs: " + codec + ", url: " + videoUrl,
          )
        } else {
          val errorMessage = error.errorCodeName
          // This branch runs only when cause is a MediaCodecRenderer.DecoderInitializationException, so the cast holds and the
          // codecs come from the cause.
          val codec = (cause as MediaCodecRenderer.DecoderInitializationException).mimeType
          Timber
            .e(
              error,
              "Playback error: " + errorMessage + ", codecs: " + codec + ", url: " + videoUrl
            )
        }
        PlayerManager.listeners.get(videoUrl)?.onPlayerError(DecoderError(errorCode))
      } else {
        // Recoverable codes are still reported as DecoderError: 4003 yields DecoderError(4003). A
        // code such as 1234 yields OtherError(1234) and writes no log line.
        val isRecoverable = PlayerManager.recoverableErrorCodes.contains(errorCode)

        if (isRecoverable) {
          if (playbackFailure != null) {
            val errorMessage = playbackFailure.errorCodeName
            val codec = playbackFailure.rendererFormat?.codecs
            Timber.e(
              playbackFailure,
              "Playback error: " + errorMessage + ", codecs: " + codec + ", url: " + videoUrl,
            )
          } else {
            Timber.e(error, "Playback error: " + error.errorCodeName + ", url: " + videoUrl)
          }
          PlayerManager.listeners.get(videoUrl)?.onPlayerError(DecoderError(errorCode))
        } else {
          PlayerManager.listeners.get(videoUrl)?.onPlayerError(Other(errorCode))
        }
      }
    }

    // Runs on every branch, after the callback has been told. If a player is registered, the
    // player and its listener entry are gone when this returns.
    PlayerManager.releasePlayer(videoUrl)
  }
}
