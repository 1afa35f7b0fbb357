/*
 * Shared components of the app's screens as lowered screens call them, with the composer passed by
 * hand: the bar over a wide screen with its back button and message, a video player for a media
 * URL (its player from the video pool), and a small badge with a text such as a video's length.
 */
package uikit

import ai.leonardo.leonardo.R
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui.components.Annotated
import app.ui.components.BannerAction
import app.ui.components.ChipContent
import app.ui.components.DismissAction
import app.ui.components.Plain
import app.ui.components.UpgradeAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import app.player.PlayerManager
import androidx.media3.ui.PlayerView
import app.api.SnackbarState
import app.theme.AppTheme
import app.ui.components.AppIcon
import app.ui.components.Snackbar

@Suppress("UNCHECKED_CAST")
object CommonComponents {

    /**
     * The bar over a wide screen: a back button that runs [onBack], and [message] shown as a
     * snackbar while set. [modifier] defaults to none.
     */
    @JvmStatic
    fun MessageOverlay(message: SnackbarState?, modifier: Modifier?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val bar: @Composable () -> Unit = {
            Snackbar(message) {}
            Box((modifier ?: Modifier).fillMaxWidth()) {
                IconButton(onClick = onBack) {
                    AppIcon(R.drawable.ic_arrow_left, AppTheme.colors.foreground.primary, null)
                }
            }
        }
        (bar as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Plays the video at [url] in [modifier] then [playerModifier], showing [placeholder] until
     * its first frame is drawn. [shouldPlay] starts it, [muted] or not [enableAudio] keeps it
     * silent, [loop] repeats it and [keepScreenOn] keeps the screen on while it is shown;
     * [showControls] shows the player's controls. [onLoaded] hears the video's width-to-height
     * ratio once its size is known. [thumbnailOnly], [shape], [backdrop], [tag] and
     * [onPlaybackEvent] are not used by this player.
     */
    @JvmStatic
    fun RemoteImage(
        url: String,
        placeholder: Function2<Composer, Int, Any?>,
        thumbnailOnly: Boolean,
        modifier: Modifier,
        playerModifier: Modifier,
        showControls: Boolean,
        shouldPlay: Boolean,
        enableAudio: Boolean,
        loop: Boolean,
        muted: Boolean,
        keepScreenOn: Boolean,
        shape: Any?,
        backdrop: Any?,
        tag: String?,
        onPlaybackEvent: ((Boolean) -> Unit)?,
        onLoaded: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val player: @Composable () -> Unit = {
            val context = LocalContext.current
            val shown = remember(url) { androidx.compose.runtime.mutableStateOf(false) }
            val exoPlayer = remember(url) {
                PlayerManager.getOrCreatePlayer(context, url, false, enableAudio && !muted).apply {
                    setMediaItem(MediaItem.fromUri(url))
                    repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                    volume = if (muted || !enableAudio) 0f else 1f
                    playWhenReady = shouldPlay
                    prepare()
                }
            }
            DisposableEffect(exoPlayer) {
                val listener = object : Player.Listener {
                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        if (videoSize.width > 0 && videoSize.height > 0) {
                            onLoaded(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height)
                        }
                    }

                    override fun onRenderedFirstFrame() {
                        shown.value = true
                    }
                }
                exoPlayer.addListener(listener)
                onDispose {
                    exoPlayer.removeListener(listener)
                    PlayerManager.releasePlayer(url)
                }
            }
            Box(modifier.then(playerModifier)) {
                AndroidView(
                    factory = { viewContext ->
                        PlayerView(viewContext).apply {
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            useController = showControls
                            this.keepScreenOn = keepScreenOn
                            this.player = exoPlayer
                        }
                    },
                )
                if (!shown.value) {
                    (placeholder as @Composable () -> Unit).invoke()
                }
            }
        }
        (player as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [text] on a small dark rounded badge in [modifier]; [icon] is not drawn when null. */
    @JvmStatic
    fun DurationBadge(text: String, modifier: Modifier, icon: Any?, composer: Composer, changed: Int) {
        val badge: @Composable () -> Unit = {
            Box(modifier.background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp)) {
                Text(text = text, color = Color.White)
            }
        }
        (badge as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** [text] in [style] and [color]; the other arguments (overflow, lines, alignment) keep their defaults. */
    @JvmStatic
    fun text(
        text: String, style: TextStyle, color: Color, modifier: Modifier, align: Any?, overflow: Int, maxLines: Int,
        minLines: Int, onLayout: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { Text(text, modifier, color = color, style = style) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** An icon button running [onClick] with [content] (a row's content lambda) inside. */
    @JvmStatic
    fun iconButton(
        modifier: Modifier, size: Any?, style: Any?, colors: Any?, interaction: Any?, onClick: () -> Unit,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
        val button: @Composable () -> Unit = {
            IconButton(onClick = onClick, modifier = modifier) { content.invoke(null, currentComposer, 0) }
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A notice card showing [message] (its icon, then its text). */
    @JvmStatic
    fun notice(message: ChipContent, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        actionNotice(message, modifier ?: Modifier, emptyList(), composer, changed)
    }

    /**
     * A notice card showing [message] (its icon, then its text) with [actions] as text buttons
     * after it.
     */
    @JvmStatic
    fun actionNotice(message: ChipContent, modifier: Modifier, actions: List<NoticeAction>, composer: Composer, changed: Int) {
        val card: @Composable () -> Unit = { NoticeCard(message, modifier, actions) }
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The card that [notice], [actionNotice] and [banner] draw. */
    @Composable
    private fun NoticeCard(message: ChipContent, modifier: Modifier, actions: List<NoticeAction>) {
        Row(
            modifier.fillMaxWidth().background(AppTheme.colors.surface.primary, RoundedCornerShape(12.dp)).padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            message.iconRes?.let { AppIcon(it, AppTheme.colors.foreground.primary, null) }
            val style = AppTheme.typography.label.small.regular
            val textModifier = Modifier.weight(1f).padding(horizontal = 8.dp)
            when (message) {
                is Plain -> Text(message.text, textModifier, color = AppTheme.colors.foreground.primary, style = style)
                is Annotated -> Text(message.text, textModifier, color = AppTheme.colors.foreground.primary, style = style)
                else -> Spacer(textModifier)
            }
            for (action in actions) {
                TextButton(onClick = action.onClick) {
                    action.iconRes?.let { AppIcon(it, AppTheme.colors.foreground.primary, null) }
                    Text(action.label)
                }
            }
        }
    }

    /**
     * A banner showing [message] with [actions]: an [UpgradeAction] as an upgrade text button, a
     * [DismissAction] as a close button.
     */
    @JvmStatic
    fun banner(message: ChipContent, modifier: Modifier?, actions: List<BannerAction>, composer: Composer, changed: Int, defaults: Int) {
        val card: @Composable () -> Unit = {
            val upgrade = stringResource(R.string.general_upgrade)
            val noticeActions = actions.mapNotNull { action ->
                when (action) {
                    is UpgradeAction -> NoticeAction(upgrade, null, action.onClick)
                    else -> null
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { NoticeCard(message, modifier ?: Modifier, noticeActions) }
                for (action in actions) {
                    if (action is DismissAction) {
                        IconButton(onClick = action.onClick) {
                            AppIcon(R.drawable.ic_cancel_01, AppTheme.colors.foreground.primary, null)
                        }
                    }
                }
            }
        }
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** An info icon that shows the string [textRes] in a tooltip when held. */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun tooltip(textRes: Int, modifier: Modifier, offset: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = { PlainTooltip { Text(stringResource(textRes)) } },
                state = rememberTooltipState(),
                modifier = modifier,
            ) {
                Icon(Icons.Outlined.Info, contentDescription = stringResource(textRes), tint = AppTheme.colors.foreground.secondary)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
