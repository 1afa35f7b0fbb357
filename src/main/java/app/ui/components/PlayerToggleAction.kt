/*
 * A no-argument callback that decides how to start or resume playback of one URL by reading shared
 * Compose states. PlayerManager.players, keyed by videoUrl, decides whether an existing player is
 * reused or attachVideoPlayer builds a new one. All the MutableState values are cast to Boolean,
 * so a value of any other type throws ClassCastException.
 */
package app.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerManager

class PlayerToggleAction(
    private val context: Context,
    private val videoUrl: String,
    private val onProgress: (Float) -> Unit,
    private val enabledState: MutableState<*>,
    private val playingState: MutableState<*>,
    private val volumeState: MutableState<*>,
    private val speedState: MutableState<*>,
    private val pausedState: MutableState<*>,
    private val controlsVisibleState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val autoPlay: Boolean,
    private val looping: Boolean,
    private val muted: Boolean,
    private val showControls: Boolean,
    private val preload: Boolean
) : () -> Unit {
    /**
     * Checks run in this order: enabled first, then playing, then paused, then the fallback. For
     * example, with enabled=false, playing=false, paused=true, an existing player and controls
     * visible=true, the call is activatePlayer(autoPlay, videoUrl, false).
     */
    override fun invoke() {
        // When enabledState is true the invocation does nothing.
        if (!(enabledState.value as Boolean)) {
            if (playingState.value as Boolean) {
                if (!PlayerManager.players.containsKey(videoUrl)) {
                    // The argument order differs from the constructor: playingState comes after
                    // controlsVisibleState and autoPlay comes last. Keep this order when editing
                    // either signature.
                    attachVideoPlayer(
                        context,
                        videoUrl,
                        onProgress,
                        enabledState,
                        volumeState,
                        speedState,
                        pausedState,
                        controlsVisibleState,
                        playingState,
                        errorState,
                        looping,
                        muted,
                        showControls,
                        preload,
                        autoPlay
                    )
                } else {
                    // The get result is null-checked even after containsKey, so a null value
                    // stored under the key is skipped.
                    val player = PlayerManager.players.get(videoUrl) as ExoPlayer?
                    if (player != null) {
                        (player as ie.a0_2).Z(false)
                    }
                }
            } else if (pausedState.value as Boolean) {
                if (!PlayerManager.players.containsKey(videoUrl)) {
                    attachVideoPlayer(
                        context,
                        videoUrl,
                        onProgress,
                        enabledState,
                        volumeState,
                        speedState,
                        pausedState,
                        controlsVisibleState,
                        playingState,
                        errorState,
                        looping,
                        muted,
                        showControls,
                        preload,
                        autoPlay
                    )
                } else {
                    // Passes the inverse of the controls-visible flag as the third argument.
                    PlayerManager.activatePlayer(
                        autoPlay,
                        videoUrl,
                        !(controlsVisibleState.value as Boolean)
                    )
                }
            } else {
                // In this branch attachVideoPlayer runs even if a player for videoUrl is already
                // in the map.
                attachVideoPlayer(
                    context,
                    videoUrl,
                    onProgress,
                    enabledState,
                    volumeState,
                    speedState,
                    pausedState,
                    controlsVisibleState,
                    playingState,
                    errorState,
                    looping,
                    muted,
                    showControls,
                    preload,
                    autoPlay
                )
            }
        }
    }
}
