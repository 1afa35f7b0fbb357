/*
 * Reacts to lifecycle events for one video URL, sharing its state holders with the caller so that
 * its writes are seen outside. On pause, a visible video records a pending play request and calls
 * j0(false) on its player from PlayerManager, if one exists. On resume, a pending request either
 * prepares a new player through VideoContentState or reactivates the existing one through
 * PlayerManager. All other events are ignored.
 */
package app.ui.components

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerManager
import ea.*
import androidx.compose.runtime.MutableState

class VideoLifecycleObserver(
    private val videoUrl: String,
    private val keepPlaying: Boolean,
    private val isVisible: MutableState<Boolean>,
    private val playRequested: MutableState<Boolean>,
    private val isFocused: MutableState<Boolean>,
    private val shouldPlay: MutableState<Boolean>,
    private val muted: MutableState<Boolean>,
    private val looping: Boolean,
    private val context: Context,
    private val isFullscreen: Boolean,
    private val isPaused: Boolean,
    private val isLoaded: Boolean,
    private val positionState: MutableState<Float?>,
    private val durationState: MutableState<Long?>,
    private val errorState: MutableState<Boolean>,
    private val onEnded: (Boolean) -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // Only a visible video records a request, so a hidden one does nothing on the next
                // resume.
                if (isVisible.value) {
                    playRequested.value = true
                    val player: ExoPlayer? = PlayerManager.players[videoUrl]
                    if (player != null) {
                        (player as gf.d0_2).j0(false)
                    }
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                // A new player is prepared only when the video is focused and PlayerManager has no
                // player for this URL yet.
                shouldPlay.value = isFocused.value && !PlayerManager.players.containsKey(videoUrl)
                if (shouldPlay.value) {
                    muted.value = false
                    // Clearing focus means a later resume starts no second new player unless focus
                    // is set again.
                    isFocused.value = false
                }
                if (playRequested.value) {
                    if (shouldPlay.value) {
                        VideoContentState.preparePlayer(
                            context, positionState, shouldPlay, durationState, muted, errorState, isVisible, isFocused,
                            videoUrl, onEnded, looping, isFullscreen, isPaused, isLoaded, keepPlaying,
                        )
                    }
                    else {
                        // Otherwise the existing player is reactivated, and the third argument is
                        // true only when no error is recorded.
                        PlayerManager.activatePlayer(keepPlaying, videoUrl, !errorState.value)
                    }
                    // Clearing the request makes each pause lead to at most one action on resume.
                    playRequested.value = false
                }
            }
            else -> {
            }
        }
    }
}
