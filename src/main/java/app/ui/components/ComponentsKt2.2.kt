/*
 * Shows the caller's placeholder content until an ExoPlayer has rendered its first frame, then
 * reveals a PlayerView over it, with optional play/pause and sound buttons. The launch effect
 * builds the player lazily and starts or pauses it. The player's listener feeds isPlaying,
 * isBuffering and isReady back into Compose state. A lifecycle observer saves the position on
 * pause and seeks back to it on resume. When the url changes or the composable leaves, the player
 * is released and cleared, so the next run of the effect builds a fresh one; the buttons steer
 * that effect through pausedByUser and playRequested.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import backdrop.BackdropState
import backdrop.rememberBackdropState
import controls.ControlStyle
import controls.default
import effects.backdropSource
import effects.thenBackdrop

@Composable
fun VideoPlayer(
    url: String,
    content: @Composable () -> Unit,
    thumbnailOnly: Boolean,
    modifier: Modifier = Modifier,
    playerModifier: Modifier = Modifier,
    showControls: Boolean = true,
    shouldPlay: Boolean = false,
    enableAudio: Boolean = false,
    loop: Boolean = false,
    muted: Boolean = false,
    keepScreenOn: Boolean,
    shape: Shape? = null,
    backdropState: BackdropState? = null,
    tag: String? = null,
    onPlaybackEvent: (Boolean) -> Unit = {},
    onLoaded: (String) -> Unit = {},
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // These four flags are remembered per url, so a new url starts hidden, not ready and not
    // playing.
    val showPlayer = remember(url) { mutableStateOf(false) }
    val isReady = remember(url) { mutableStateOf(false) }
    val isBuffering = remember(url) { mutableStateOf(false) }
    val isPlaying = remember(url) { mutableStateOf(false) }
    // Starts muted when audio is disabled. This and the two values below are saveable, so they
    // survive recreation; only the position is reset when the url changes.
    val isMuted = rememberSaveable { mutableStateOf(muted || !enableAudio) }
    val playbackPosition = rememberSaveable(url) { mutableStateOf(0L) }
    val pausedByUser = rememberSaveable { mutableStateOf(false) }
    // Not keyed on url; the url-keyed dispose effect below is what releases and clears it.
    val exoPlayerState = remember { mutableStateOf<ExoPlayer?>(null) }
    val inspectionMode = LocalInspectionMode.current
    val playRequested = remember(url) { mutableStateOf(false) }

    LaunchedEffect(shouldPlay, url, playRequested.value) {
        if (inspectionMode) return@LaunchedEffect
        // Example: with shouldPlay false, playRequested true and no player yet, the condition is
        // false and a player is built. With shouldPlay false and a player present, it is only
        // paused. With thumbnailOnly, no player is ever created.
        if (thumbnailOnly || (!shouldPlay && (!playRequested.value || exoPlayerState.value != null))) {
            exoPlayerState.value?.pause()
            return@LaunchedEffect
        }
        // An existing player is reused. A new one starts at the saved position, so playback
        // resumes after recreation or a url-keyed reset of other state.
        val exoPlayer = exoPlayerState.value ?: ExoPlayer.Builder(context).build().also { created ->
            created.setMediaItem(MediaItem.fromUri(url))
            created.seekTo(playbackPosition.value)
            created.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            // Sound plays only when audio is enabled and not muted; otherwise volume is 0.
            created.volume = if (enableAudio && !isMuted.value) 1f else 0f
            created.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(playing: Boolean) {
                    isPlaying.value = playing
                    onPlaybackEvent(playing)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Any other state, such as ready or ended, clears the buffering flag.
                    isBuffering.value = playbackState == Player.STATE_BUFFERING
                }

                override fun onRenderedFirstFrame() {
                    // isReady hides the placeholder and makes the player view opaque.
                    isReady.value = true
                }
            })
            created.prepare()
            exoPlayerState.value = created
        }
        showPlayer.value = !thumbnailOnly
        // After the user pauses, a rerun of this effect keeps the player paused until the button
        // is pressed again.
        if (!pausedByUser.value) exoPlayer.play()
    }

    LaunchedEffect(isPlaying.value) {
    }

    val currentOnLoaded = rememberUpdatedState(onLoaded)
    // Runs on first composition and again whenever url or showPlayer changes; the updated-state
    // holder means a new onLoaded lambda is used without restarting the effect.
    DisposableEffect(url, showPlayer.value) {
        currentOnLoaded.value(url)
        onDispose { }
    }

    // Pause on background and resume where playback stopped
    DisposableEffect(lifecycleOwner, url) {
        val observer = LifecycleEventObserver { _, event ->
            val exoPlayer = exoPlayerState.value ?: return@LifecycleEventObserver
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    // The position is stored before pausing, and it is saveable, so resume or
                    // recreation seeks back to it.
                    playbackPosition.value = exoPlayer.currentPosition
                    exoPlayer.pause()
                }

                Lifecycle.Event.ON_RESUME -> {
                    exoPlayer.seekTo(playbackPosition.value)
                    // Resumes playback only under the same conditions that start it in the launch
                    // effect.
                    if (shouldPlay && !thumbnailOnly && !pausedByUser.value) exoPlayer.play()
                }

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    DisposableEffect(url) {
        onDispose {
            // Clearing the state after release stops other code from using a released player and
            // lets the launch effect build a new one.
            exoPlayerState.value?.release()
            exoPlayerState.value = null
        }
    }

    Box(modifier) {
        val defaultBackdropState = rememberBackdropState()
        ControlStyle.default()
        // A caller-supplied backdrop state takes precedence; the default is still remembered so
        // the hook order stays stable.
        val resolvedBackdropState = backdropState ?: defaultBackdropState

        Box(
            Modifier
                .fillMaxSize()
                .thenBackdrop(Modifier.backdropSource(resolvedBackdropState) ?: Modifier)
                .then(
                    if (shape != null) {
                        // Clipping in the graphics layer makes both the placeholder and the video
                        // follow the given shape.
                        Modifier.graphicsLayer {
                            this.shape = shape
                            clip = true
                        }
                    } else {
                        Modifier
                    }
                )
        ) {
            if (!isReady.value) {
                content()
            }
            if (!thumbnailOnly && showPlayer.value) {
                AndroidView(
                    factory = {
                        PlayerView(context).apply {
                            useController = false
                            this.keepScreenOn = keepScreenOn
                            // The factory runs once, so the update block below attaches a player
                            // that is created or replaced later.
                            this.player = exoPlayerState.value
                        }
                    },
                    modifier = playerModifier
                        .clipToBounds()
                        .matchParentSize()
                        .alpha(if (isReady.value) 1.0f else 0.0f),
                    update = { view ->
                        view.player = exoPlayerState.value
                    }
                )
            }
        }

        if (!thumbnailOnly && showControls) {
            playPauseButton(
                isPlaying.value,
                isBuffering.value,
                {
                    val exoPlayer = exoPlayerState.value
                    // The toggle follows the player's reported playing state, not the button's
                    // last press.
                    if (isPlaying.value) {
                        pausedByUser.value = true
                        exoPlayer?.pause()
                    } else {
                        pausedByUser.value = false
                        // Showing the player before play starts lets the view exist when frames
                        // arrive.
                        showPlayer.value = true
                        // Only a missing player needs the effect to build it; restarting the
                        // effect with a player would pause it again while shouldPlay is false.
                        if (exoPlayer == null) playRequested.value = true
                        exoPlayer?.play()
                    }
                },
                Modifier.align(Alignment.BottomStart),
                resolvedBackdropState,
                tag
            )
            if (enableAudio) {
                soundOnOffButton(
                    isMuted.value,
                    {
                        isMuted.value = !isMuted.value
                        // No enableAudio check is needed here because this button is shown only
                        // when audio is enabled.
                        exoPlayerState.value?.volume = if (isMuted.value) 0f else 1f
                    },
                    Modifier.align(Alignment.BottomEnd),
                    resolvedBackdropState
                )
            }
        }
    }
}
