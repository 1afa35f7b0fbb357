@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import ai.leonardo.core.presentation.hazeSourceOrNull
import ai.leonardo.core.presentation.thenComposed
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.delay

// Video player that shows its content until the first frame is rendered, with playback and sound controls on top.
@Composable
fun LeoVideoPlayer(
    url: String,
    content: @Composable () -> Unit,
    hideControls: Boolean,
    modifier: Modifier,
    contentModifier: Modifier = Modifier,
    muted: Boolean = false,
    showSoundButton: Boolean = true,
    looping: Boolean = false,
    preview: Boolean = false,
    enableRetry: Boolean = false,
    showBranding: Boolean = false,
    showChapters: Boolean,
    shape: Shape? = null,
    hazeState: HazeState? = null,
    onSeek: (Double) -> Unit = {},
    onStateChange: (Boolean) -> Unit = {},
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // These four states are keyed on url, so switching to another url resets them and the overlay
    // content shows again until the new video renders.
    var isPlayerActive by remember(url) { mutableStateOf(false) }
    var isFirstFrameRendered by remember(url) { mutableStateOf(false) }
    var isPlaying by remember(url) { mutableStateOf(false) }
    var controlsVisible by remember(url) { mutableStateOf(false) }

    // Saved across configuration changes. Starts muted unless this is a preview without branding.
    var isMuted by rememberSaveable { mutableStateOf(!preview || showBranding) }
    var playbackPosition by rememberSaveable { mutableStateOf(0L) }
    var isPausedByUser by rememberSaveable { mutableStateOf(false) }

    // Not keyed on url. The url-keyed dispose effect below releases the player and clears this, so
    // the next start builds a player for the new url.
    var exoPlayer by remember { mutableStateOf<ExoPlayer?>(null) }

    val isInspectionMode = LocalInspectionMode.current

    // Creates the player on first use and starts playback from the saved position.
    fun startPlayback() {
        // Reuses the existing player, so the repeat mode, listener and media item are set only
        // once per player.
        val player = exoPlayer ?: ExoPlayer.Builder(context).build().also { created ->
            created.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            created.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(playing: Boolean) {
                    isPlaying = playing
                }

                override fun onRenderedFirstFrame() {
                    isFirstFrameRendered = true
                }
            })
            created.setMediaItem(MediaItem.fromUri(url))
            created.prepare()
            exoPlayer = created
        }
        // Output is silent if either the local sound toggle or the muted parameter asks for it.
        player.volume = if (isMuted || muted) 0f else 1f
        // Zero means there is no saved position, so playback starts from the beginning. The
        // position is in milliseconds, and onSeek gets the same value as a Double.
        if (playbackPosition > 0L) {
            player.seekTo(playbackPosition)
            onSeek(playbackPosition.toDouble())
        }
        isPlayerActive = true
        isPausedByUser = false
        // Showing the controls starts the effect that hides them again after 3 seconds.
        controlsVisible = true
        player.play()
    }

    LaunchedEffect(looping, url) {
        // Only looping videos start on their own, and never in previews or when controls are
        // hidden.
        if (isInspectionMode || hideControls) return@LaunchedEffect
        if (looping) {
            startPlayback()
        }
    }

    // Hides the controls again a moment after they were shown
    LaunchedEffect(controlsVisible) {
        if (controlsVisible) {
            delay(3_000L)
            controlsVisible = false
        }
    }

    val currentOnStateChange by rememberUpdatedState(onStateChange)

    // Reports false whenever url or isPlayerActive changes, or the player leaves composition. It
    // uses the latest callback.
    DisposableEffect(url, isPlayerActive) {
        onDispose {
            currentOnStateChange(false)
        }
    }

    DisposableEffect(lifecycleOwner, url) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Saves the position so a later start resumes from it. This does not count as a
                // user pause.
                Lifecycle.Event.ON_PAUSE -> exoPlayer?.let { player ->
                    playbackPosition = player.currentPosition
                    player.pause()
                }
                // Resumes only a player that was started and not paused by the user.
                Lifecycle.Event.ON_RESUME -> if (isPlayerActive && !isPausedByUser) {
                    startPlayback()
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    DisposableEffect(url) {
        onDispose {
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    Box(modifier = modifier) {
        val defaultHazeState = rememberHazeState()
        val activeHazeState = hazeState ?: defaultHazeState

        val shapeModifier = if (shape != null) {
            Modifier.graphicsLayer {
                this.shape = shape
                clip = true
            }
        } else {
            Modifier
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .thenComposed(Modifier.hazeSourceOrNull(activeHazeState) ?: Modifier)
                .then(shapeModifier)
        ) {
            // The player view stays at alpha 0 until its first frame, so this content covers it
            // without a blank flash.
            if (!isFirstFrameRendered) {
                content()
            }

            if (!hideControls && isPlayerActive) {
                AndroidView(
                    factory = {
                        PlayerView(context).apply {
                            useController = showChapters
                            // The update block reassigns the player because exoPlayer can be
                            // replaced after the view was created.
                            player = exoPlayer
                        }
                    },
                    modifier = contentModifier
                        .clipToBounds()
                        .matchParentSize()
                        .alpha(if (isFirstFrameRendered) 1f else 0f),
                    update = { view ->
                        view.player = exoPlayer
                    },
                )
            }
        }

        if (!hideControls && showSoundButton) {
            DualToggle(
                controlsVisible,
                isPlaying,
                onClick = {
                    if (isPlaying) {
                        exoPlayer?.pause()
                        // Stops ON_RESUME from restarting playback.
                        isPausedByUser = true
                    } else {
                        startPlayback()
                    }
                },
                modifier = Modifier.align(Alignment.BottomStart),
                hazeState = activeHazeState,
            )

            if (preview) {
                SoundOnOffButton(
                    muted = isMuted,
                    onClick = {
                        isMuted = !isMuted
                    },
                    modifier = Modifier.align(Alignment.BottomEnd),
                    hazeState = activeHazeState,
                )
            }
        }
    }
}
