/*
 * Binds a cached media player to a video URL and shows a warning-styled page banner.
 * attachVideoPlayer flips the caller's state flags, may attach a player to the view, then, while
 * holding the lock on VideoPlayerManager.players, registers a callback bundle, sets the media
 * item, swaps in a fresh PlayerListener and prepares the player. LeoWarningPageBanner fills
 * PageBanner with the theme's warning colours.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import ai.leonardo.leonardo.R
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import media.MediaEventCallback
import playback.PlaybackStateCallback
import state.PlayerStateCallback
import theme.AppTheme
import video.PlayerCallbacks
import video.PlayerListener
import video.VideoPlayerManager

/**
 * The MutableState arguments are shared with the caller and handed to the callback objects, so
 * writes made here and by those callbacks show up in the same state the UI reads.
 */
fun attachVideoPlayer(
    context: Context,
    videoUrl: String,
    onPlayerReady: (Boolean) -> Unit,
    playerState: MutableState<Boolean>,
    isReady: MutableState<Boolean>,
    playerView: MutableState<PlayerView?>,
    readyState: MutableState<Boolean?>,
    autoPlayState: MutableState<Boolean>,
    loopState: MutableState<Boolean>,
    mutedState: MutableState<Boolean>,
    disabled: Boolean,
    enableCache: Boolean,
    autoPlay: Boolean,
    playWhenReady: Boolean,
    muted: Boolean,
) {
    // A disabled call returns before any state is touched, so no flag or player changes.
    if (disabled) return

    playerState.value = true
    // The view gets a new player only when isReady is set and no player is yet mapped to this URL;
    // clearing isReady just after means the next call skips this step until the caller sets it
    // again.
    if (isReady.value) {
        if (!VideoPlayerManager.players.containsKey(videoUrl)) {
            playerView.value?.player =
                VideoPlayerManager.getOrCreatePlayer(
                    context,
                    videoUrl,
                    enableCache,
                    autoPlay,
                )
        }
    }
    isReady.value = false

    val playerCallbacks =
        PlayerCallbacks(
            com.braze.ui.i_2(videoUrl, muted, readyState, autoPlayState),
            PlaybackStateCallback(loopState, playerState, 2),
            PlayerStateCallback(5, mutedState, playerState),
            MediaEventCallback(videoUrl, onPlayerReady, playerState, loopState, readyState),
        )

    // Player setup is guarded by the shared player map.
    synchronized(VideoPlayerManager.players) {
        // A later call for the same URL replaces the callback bundle stored by an earlier one.
        VideoPlayerManager.callbacks[videoUrl] = playerCallbacks
        val player = VideoPlayerManager.getOrCreatePlayer(context, videoUrl, enableCache, autoPlay)
        player.setMediaItem(MediaItem.fromUri(videoUrl))
        player.playWhenReady = playWhenReady
        // The previous listener for this URL is removed first, so repeated calls leave only one
        // PlayerListener on the player.
        VideoPlayerManager.listeners[videoUrl]?.let { player.removeListener(it) }
        val playerListener = PlayerListener(videoUrl)
        VideoPlayerManager.listeners[videoUrl] = playerListener
        player.addListener(playerListener)
        // prepare runs last, after the media item, the playWhenReady flag and the new listener are
        // set.
        player.prepare()
    }
}

@Composable
fun LeoWarningPageBanner(
    titleIcon: IconSource,
    modifier: Modifier = Modifier,
    textBlocks: List<TextBlock> = emptyList(),
) {
    PageBanner(
        titleIcon = withTextColor(titleIcon, R.drawable.ic_alert_02),
        colors =
            PageBannerColors(
                backgroundColor = AppTheme.colors.warning.background,
                titleColor = TextColor(AppTheme.colors.warning.content.title.color),
                borderColor = AppTheme.colors.border.warning.color,
                innerBackgroundColor = AppTheme.colors.background.secondary,
            ),
        modifier = modifier,
        textBlocks = textBlocks,
    )
}
