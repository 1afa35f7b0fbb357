/*
 * Binds a URL to a pooled media player and supplies Compose loading overlays and a warning banner.
 * bindVideoPlayer does nothing if already prepared; otherwise it sets loading, registers a
 * PlaybackCallback and a fresh listener for the url in PlayerPool, sets the media item and
 * prepares the player. The loading composables hide the keyboard and clear focus once, then draw a
 * tinted box that swallows taps. The full-screen variants draw that box over the given content,
 * while LoadingLinearOverlay draws the box alone.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import app.playback.PlaybackCallback
import app.playback.PlayerListenerImpl
import app.playback.PlayerPool
import app.theme.AppTheme

/**
 * The MutableState arguments are shared with the caller: the callback lambdas write to them later.
 * Three of the four lambdas clear loading. The last one copies currentTime into duration and
 * reports the url through onPlaybackEvent.
 */
fun bindVideoPlayer(
    ctx: Context,
    url: String,
    onPlaybackEvent: (String) -> Unit,
    loading: MutableState<Boolean>,
    fullified: MutableState<Boolean>,
    frameLayout: MutableState<PlayerView?>,
    currentTime: MutableState<Any?>,
    lastTime: MutableState<Any?>,
    duration: MutableState<Any?>,
    resolvedUrl: MutableState<Any?>,
    isPrepared: Boolean,
    enableFullscreen: Boolean,
    showCaption: Boolean,
    autoplay: Boolean,
    barrage: Boolean,
) {
    // An already prepared player returns before any state is touched, so loading keeps whatever
    // value it had.
    if (isPrepared) {
        return
    }

    // Loading is set before any pool work and is cleared only from inside the callback lambdas.
    loading.value = true
    if (fullified.value) {
        // Attach a player to the existing view when none is cached for this url yet
        if (!PlayerPool.players.containsKey(url)) {
            val currentView = frameLayout.value
            if (currentView != null) {
                currentView.player = PlayerPool.getPlayer(ctx, url, enableFullscreen, showCaption)
            }
        }
    }
    // Resetting the flag on every call means the attach step above runs at most once each time
    // fullified is set to true.
    fullified.value = false

    val callback = PlaybackCallback(
        {
            if (!barrage) lastTime.value = currentTime.value
            currentTime.value = url
        },
        {
            duration.value = null
            loading.value = false
        },
        {
            resolvedUrl.value = null
            loading.value = false
        },
        {
            loading.value = false
            duration.value = currentTime.value
            onPlaybackEvent(url)
        },
    )

    // Registration in callbacks and listeners happens under the players map lock. Two binds for
    // the same url therefore cannot interleave their add and remove steps.
    synchronized(PlayerPool.players) {
        // Storing under the url replaces any callback an earlier bind left for the same url.
        PlayerPool.callbacks[url] = callback
        val player = PlayerPool.getPlayer(ctx, url, enableFullscreen, showCaption)

        player.setMediaItem(MediaItem.fromUri(url))

        player.playWhenReady = autoplay
        // Replace the listener previously registered for this url
        val previousListener = PlayerPool.listeners[url]
        // Without this removal, rebinding the same url would leave two listeners on the pooled
        // player, and each event would be handled twice.
        if (previousListener != null) {
            player.removeListener(previousListener)
        }

        val listener = PlayerListenerImpl(url)
        PlayerPool.listeners[url] = listener
        player.addListener(listener)
        // Prepare runs last, after the new listener is attached, so the listener observes the
        // state changes that preparation causes.
        player.prepare()
    }
}

@Composable
fun WarningPageBanner(message: BannerMessageSource, modifier: Modifier = Modifier, actions: List<Any>) {
    // Maps theme colors into PageBannerColors, using the alert warningFg color as the banner
    // background.
    val banner = message.withMaxLines(R.drawable.ic_alert_02)
    val bgColor = AppTheme.getColors().alert.warningFg
    val accentColor = AppTheme.getColors().alert.banner.outline.color
    val textColor = AppTheme.getColors().content.text.body
    val iconContent = AppTheme.getColors().graphic.main
    val warningColors = PageBannerColors(
        bgColor,
        BannerColor(accentColor),
        textColor,
        iconContent,
    )
    pageBanner(
        banner,
        warningColors,
        modifier,
        actions,
    )
}

@Composable
fun LinearLoadingIndicator(modifier: Modifier) {
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        trackColor = AppTheme.getColors().components.progress.linear.track,
    )
}

@Composable
fun LoadingFullscreen(
    modifier: Modifier,
    maxSize: Float,
    progressStyle: ProgressStyle,
    tint: Float,
    content: @Composable () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The constant key runs this effect once each time the composable enters composition. A null
    // keyboard controller skips the hide step.
    LaunchedEffect(true) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }

    Box(modifier = modifier.fillMaxSize()) {
        content()

        // Overlay that blocks touches on the content underneath
        val loadingProgress = Modifier
            .fillMaxSize()
            .padding(top = maxSize.dp)
            .background(AppTheme.getColors().graphic.surface.copy(alpha = tint), RectangleShape)
            .pointerInput(Unit) { detectTapGestures { } }

        // The overlay's top padding leaves a strip of content uncovered and touchable. For
        // example, maxSize 56f leaves 56dp exposed. Tint is the alpha of the surface color, so
        // 0.7f gives a 70% opaque overlay.
        when (progressStyle) {
            ProgressStyle.Linear -> {
                Box(modifier = loadingProgress, contentAlignment = Alignment.TopCenter) {
                    LinearLoadingIndicator(Modifier)
                }
            }

            ProgressStyle.Circular -> {
                Box(modifier = loadingProgress, contentAlignment = Alignment.Center) {
                    circularLoadingIndicator()
                }
            }
        }
    }
}

@Composable
fun LoadingLinearFullScreen(modifier: Modifier = Modifier, contentVisibility: Boolean, tint: Float = 0.7f, maxSize: Float = 0f, content: @Composable () -> Unit) {
    // When not visible, the content is drawn plainly, with no overlay and no keyboard or focus
    // change.
    if (!contentVisibility) {
        Box(modifier = modifier.fillMaxSize()) { content() }
        return
    }
    LoadingFullscreen(modifier, maxSize, ProgressStyle.Linear, tint, content)
}

@Composable
fun LoadingLinearOverlay(modifier: Modifier, contentVisibility: Boolean) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The composition locals are read before this return and the effect after it. The effect
    // therefore runs again each time contentVisibility turns from false to true.
    if (!contentVisibility) return
    LaunchedEffect(true) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.getColors().background.primary, RectangleShape)
            .pointerInput(Unit) { detectTapGestures { } },
        contentAlignment = Alignment.TopCenter,
    ) {
        LinearLoadingIndicator(Modifier)
    }
}
