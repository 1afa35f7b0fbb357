/*
 * The video player a blueprint step previews its chosen video with: the video pool's player for it
 * (PlayerManager) in a PlayerView that plays while the caller says so, shows its placeholder until
 * the first frame is drawn and reports the video's width-to-height ratio once its size is known.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.ui.PlayerView
import app.player.PlayerManager

/**
 * Plays [uri] in [modifier] while [isPlaying] (from the start when [autoPlay]), silent when
 * [muted], with the player's controls when [showControls]; [placeholder] shows until the first
 * frame, [onVideoSizeChanged] hears the width-to-height ratio. [tracker] is the screen's shared
 * interaction source.
 */
@Composable
fun VideoPlayer(
    uri: String,
    placeholder: @Composable () -> Unit,
    autoPlay: Boolean,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = autoPlay,
    muted: Boolean = false,
    showControls: Boolean = true,
    tracker: MutableInteractionSource? = null,
    onVideoSizeChanged: (Float) -> Unit = {},
) {
    val context = LocalContext.current
    var firstFrameShown by remember(uri) { mutableStateOf(false) }
    val player = remember(uri) {
        PlayerManager.holdPlayer(context, uri, false, !muted).apply {
            setMediaItem(MediaItem.fromUri(uri))
            playWhenReady = autoPlay
            prepare()
        }
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                if (videoSize.width > 0 && videoSize.height > 0) {
                    onVideoSizeChanged(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height)
                }
            }

            override fun onRenderedFirstFrame() {
                firstFrameShown = true
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            PlayerManager.letGoOfPlayer(uri)
        }
    }
    LaunchedEffect(player, isPlaying, muted) {
        player.volume = if (muted) 0f else 1f
        player.playWhenReady = isPlaying
    }
    Box(modifier) {
        AndroidView(
            factory = { PlayerView(it).apply { this.player = player; useController = showControls } },
            modifier = Modifier.matchParentSize(),
        )
        if (!firstFrameShown) placeholder()
    }
}
