/*
 * Drives a video player, keyed by videoUrl in PlayerManager.players, from lifecycle events and
 * shares its flags with the UI through the MutableState fields. A pause while playing sets
 * isLoading. The next resume uses that flag to either set up a new player or reactivate the
 * registered one.
 */
package app.ui.components

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableState
import app.player.PlayerManager
import ea.*

class VideoPlayerLifecycleObserver(
    val videoUrl: String,
    val autoPlay: Boolean,
    val isPlaying: MutableState,
    val isLoading: MutableState,
    val isFirstLoad: MutableState,
    val isReady: MutableState,
    val hasError: MutableState,
    val fullscreen: Boolean,
    val context: Context,
    val isMuted: Boolean,
    val isLooping: Boolean,
    val showControls: Boolean,
    val volume: MutableState,
    val position: MutableState,
    val isPaused: MutableState,
    val onComplete: (Any?) -> Any?
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        var needsSetUp = false
        // The Lifecycle.Event ordinals handled here are ON_RESUME = 2 and ON_PAUSE = 3; any other
        // event does nothing.
        when (event.ordinal) {
            // ON_PAUSE
            3 -> {
                // isLoading is set only when isPlaying is true, and Z(false) is called only if a
                // player is registered for videoUrl.
                if (isPlaying.value as Boolean) {
                    isLoading.value = true
                    val player = PlayerManager.players[videoUrl] as ExoPlayer?
                    if (player != null) {
                        ((player as bf.e_2) as ie.a0_2).Z(false)
                    }
                }
            }

            // ON_RESUME
            2 -> {
                if (isFirstLoad.value as Boolean) {
                    if (!PlayerManager.players.containsKey(videoUrl)) {
                        needsSetUp = true
                    }
                }
                // isReady becomes true only when isFirstLoad is true and no player exists for
                // videoUrl. For example, a later resume after setup sees isFirstLoad false, so
                // isReady is false.
                isReady.value = needsSetUp
                if (isReady.value as Boolean) {
                    hasError.value = false
                    isFirstLoad.value = false
                }

                // Only a resume with isLoading still true does any work. It runs a new setup when
                // isReady is true; otherwise it activates the registered player, which plays when
                // isPaused is false. isLoading is then cleared.
                if (isLoading.value as Boolean) {
                    if (isReady.value as Boolean) {
                        Widgets.setUpPlayer(
                            context,
                            videoUrl,
                            onComplete,
                            volume,
                            isReady,
                            position,
                            hasError,
                            isPaused,
                            isPlaying,
                            isFirstLoad,
                            fullscreen,
                            isMuted,
                            isLooping,
                            showControls,
                            autoPlay
                        )
                    } else {
                        PlayerManager.activatePlayer(autoPlay, videoUrl, !(isPaused.value as Boolean))
                    }
                    isLoading.value = false
                    return
                }
            }

            else -> {

            }
        }
    }

}
