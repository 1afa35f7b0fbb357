/*
 * Runs one step of playback sync and does nothing once $isDisposed is set. It picks a player
 * action from the playing and prepared states. A player counts as existing only if
 * PlayerManager.players holds $videoUrl as a key, so every branch depends on that shared map. Each
 * preparePlayer call passes the same captured states and flags unchanged.
 */
package app.ui.components

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

/**
 * Reads each state's value when invoked, not when built, so one instance always acts on current
 * state.
 */
internal class VideoPlaybackAction(
    val `$context`: Context,
    val `$isDisposed`: MutableState<Boolean>,
    val `$isPlayingState`: MutableState<Boolean>,
    val `$positionState`: MutableState<Long>,
    val `$durationState`: MutableState<Long>,
    val `$isPreparedState`: MutableState<Boolean>,
    val `$isMutedState`: MutableState<Boolean>,
    val `$bufferState`: MutableState<Long>,
    val `$videoUrl`: String,
    val `$onStateChange`: (Any?) -> Unit,
    val `$autoPlay`: Boolean,
    val `$isFullscreen`: Boolean,
    val `$showControls`: Boolean,
    val `$isLive`: Boolean,
    val `$isAudio`: Boolean,
) : () -> Unit {
    override fun invoke(): Unit {
        // Once disposed, no branch runs, including preparePlayer.
        if (!`$isDisposed`.value) {
            if (`$isPlayingState`.value) {
                // When playing with no registered player, prepares one. With a registered one it
                // pauses it through an ExoPlayer cast; a null entry does nothing.
                if (!PlayerManager.players.containsKey(`$videoUrl`)) {
                    preparePlayer(
                        context = `$context`,
                        isDisposed = `$isDisposed`,
                        positionState = `$positionState`,
                        durationState = `$durationState`,
                        isPreparedState = `$isPreparedState`,
                        isMutedState = `$isMutedState`,
                        isPlayingState = `$isPlayingState`,
                        bufferState = `$bufferState`,
                        videoUrl = `$videoUrl`,
                        onStateChange = `$onStateChange`,
                        isFullscreen = `$isFullscreen`,
                        showControls = `$showControls`,
                        isLive = `$isLive`,
                        isAudio = `$isAudio`,
                        autoPlay = `$autoPlay`,
                    )
                } else {
                    (PlayerManager.players[`$videoUrl`] as ExoPlayer?)?.pause()
                }
            } else if (`$isPreparedState`.value) {
                // When prepared but not playing, a missing player is prepared again. Otherwise
                // only the audio settings change.
                if (!PlayerManager.players.containsKey(`$videoUrl`)) {
                    preparePlayer(
                        context = `$context`,
                        isDisposed = `$isDisposed`,
                        positionState = `$positionState`,
                        durationState = `$durationState`,
                        isPreparedState = `$isPreparedState`,
                        isMutedState = `$isMutedState`,
                        isPlayingState = `$isPlayingState`,
                        bufferState = `$bufferState`,
                        videoUrl = `$videoUrl`,
                        onStateChange = `$onStateChange`,
                        isFullscreen = `$isFullscreen`,
                        showControls = `$showControls`,
                        isLive = `$isLive`,
                        isAudio = `$isAudio`,
                        autoPlay = `$autoPlay`,
                    )
                } else {
                    // Passes the inverse of $isMutedState, so a muted state sends false.
                    PlayerManager.applyAudioSettings(`$autoPlay`, `$videoUrl`, !`$isMutedState`.value)
                }
            } else {
                // When neither playing nor prepared, always prepares, without checking the map.
                preparePlayer(
                    context = `$context`,
                    isDisposed = `$isDisposed`,
                    positionState = `$positionState`,
                    durationState = `$durationState`,
                    isPreparedState = `$isPreparedState`,
                    isMutedState = `$isMutedState`,
                    isPlayingState = `$isPlayingState`,
                    bufferState = `$bufferState`,
                    videoUrl = `$videoUrl`,
                    onStateChange = `$onStateChange`,
                    isFullscreen = `$isFullscreen`,
                    showControls = `$showControls`,
                    isLive = `$isLive`,
                    isAudio = `$isAudio`,
                    autoPlay = `$autoPlay`,
                )
            }
        }
    }
}
