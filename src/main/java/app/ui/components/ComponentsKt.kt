/*
 * The design system's shared components under the facade name ComponentsKt: top app bar, page and
 * upgrade badges, tooltips, step bars, switch, tertiary button, the video player with its sound and
 * play/pause buttons, loading overlays and scrims, and LeoText for styled text. The pieces
 * ComponentsKt.N.kt hold the components whose parts are still missing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.dimens.LocalTopAppBarHeight
import app.ui.dimens.TooltipBodyHorizontalPadding
import app.theme.AppTheme
import app.util4.toBrush
import androidx.compose.material3.TopAppBarColors as l9_2
import androidx.compose.material3.TopAppBarDefaults as m9_2
import androidx.compose.material3.TopAppBarScrollBehavior as r4_2
import androidx.compose.material3.rememberTooltipState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import designsystem.LocalSnackbarHostConfig
import app.ui5.SpacingSize as RadiusSize
import app.designsystem.state.SnackbarHostConfig
import app.designsystem.state.SnackbarState
import app.designsystem.state.Dimens as Spacing
import kotlinx.coroutines.delay
import app.ui5.roundedCorners
import typography.LeoTextStyle
import app.designsystem.state.Dimens
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import dev.chrisbanes.haze.HazeState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import ai.leonardo.core.presentation.glassEffect
import ai.leonardo.core.presentation.glassSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerManager
import androidx.media3.ui.PlayerView
import dev.chrisbanes.haze.rememberHazeState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import app.ui5.SpacingSize as LeoRadius
import app.ui5.roundedShape as leoShape
import theme.LeoTheme
import typography.textStyle

/**
 * Turns a string resource into the title and a back arrow into the navigation icon, then hands
 * every other argument unchanged to topAppBarTitle. The default colors keep the bar transparent at
 * rest and switch to the primary background once content scrolls under it. The default
 * pinnedScrollBehavior keeps the bar fixed in place instead of collapsing it.
 */
@Composable
fun topAppBar(
    titleRes: Int,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = m9_2.windowInsets,
    colors: l9_2 = m9_2.topAppBarColors(containerColor = Color.Transparent, scrolledContainerColor = AppTheme.colors.background.primary),
    containerColor: Color = Color.Transparent,
    elevation: Dp = 0.dp,
    scrollBehavior: r4_2 = m9_2.pinnedScrollBehavior(),
    showNavigationIcon: Boolean = true,
    titleContent: @Composable ColumnScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The title text is looked up from titleRes on every composition, so a locale change updates
    // it. The back button always calls onBackClick, and showNavigationIcon is passed along so
    // topAppBarTitle decides whether that button is drawn.
    topAppBarTitle(
        title = { LeoTopAppBarDefaults.TitleText(text = stringResource(titleRes)) },
        navigationIcon = { LeoTopAppBarDefaults.BackButton(onBackClick = onBackClick) },
        modifier = modifier,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        containerColor = containerColor,
        elevation = elevation,
        scrollBehavior = scrollBehavior,
        showNavigationIcon = showNavigationIcon,
        titleContent = titleContent,
        content = content,
    )
}

/**
 * The banner's colors come only from theme tokens, so callers can choose the content and items but
 * cannot override any color. The items list is untyped and is passed straight to PageBanner.
 */
@Composable
fun upsellPageBanner(
    content: PageBannerContent,
    modifier: Modifier = Modifier,
    items: List<*>,
) {
    val backgroundColor = AppTheme.colors.background.primary
    // The icon tint is a brush made from the theme's standard gradient rather than a solid color,
    // so PageBannerColors receives a Brush for iconTint.
    val iconColor = AppTheme.gradients.standard.toBrush()
    val colors = PageBannerColors(
        containerColor = backgroundColor,
        iconTint = iconColor,
        messageColor = AppTheme.colors.border.primary,
        borderColor = AppTheme.colors.border.accent.primary,
    )
    PageBanner(
        content = content,
        colors = colors,
        modifier = modifier,
        items = items,
    )
}

/**
 * When enabled is false, the badge keeps its height and horizontal padding but gets
 * TextStyle.Default in place of the given text style. For example, the default SizeInfo(20f, 6f,
 * xs bold) becomes SizeInfo(20f, 6f, TextStyle.Default). The label itself still receives the
 * original style and the enabled flag, so UpgradeBadgeLabel decides how a disabled label looks.
 */
@Composable
fun upgradeBadge(
    modifier: Modifier = Modifier,
    colors: Appearance = Appearance(
        containerColor = AppTheme.colors.cta.default,
        contentColor = AppTheme.colors.text.onAccentLight,
        shape = null,
    ),
    enabled: Boolean = true,
    style: SizeInfo = SizeInfo(20f, 6f, AppTheme.typography.body.xs.bold),
) {
    BaseBadge(
        appearance = colors,
        size = if (enabled) style else SizeInfo(style.height, style.horizontalPadding, TextStyle.Default),
        modifier = modifier,
        content = { UpgradeBadgeLabel(colors, enabled, style) },
    )
}

/**
 * The tooltip state is remembered across recompositions. It starts hidden and is persistent, so
 * once shown the tooltip stays up until it is dismissed instead of timing out. The icon lambda is
 * only invoked by TooltipContent, and it carries the caller's padding, size and drawable (10, 20
 * and the help circle by default).
 */
@Composable
fun tooltip(
    text: String,
    modifier: Modifier = Modifier,
    iconPadding: Float = 10f,
    iconResId: Int = R.drawable.ic_help_circle,
    iconSize: Float = 20f,
) {
    val tooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true)
    TooltipContent(
        text = text,
        modifier = modifier,
        state = tooltipState,
        icon = {
            TooltipIcon(
                padding = iconPadding,
                size = iconSize,
                iconResId = iconResId,
            )
        },
    )
}

/**
 * Gives tooltip text the small regular body style in the primary foreground color, with the shared
 * tooltip horizontal padding on both sides.
 */
@Composable
fun tooltipBody(text: String) {
    AppText(
        text = text,
        style = AppTheme.typography.body.small.regular,
        color = AppTheme.colors.foreground.primary,
        modifier = Modifier.padding(horizontal = TooltipBodyHorizontalPadding),
    )
}

/**
 * LeoStepIndicator — a single bar of a multi-segment step indicator.
 *
 * The bar uses the background color when not [isActive] and the accent color otherwise.
 *
 * @param modifier   [Modifier] for size and layout.
 * @param isActive   Whether this step has been reached.
 * @param isCompleted Whether this step is the current one.
 */
@Composable
fun LeoStepIndicator(
    modifier: Modifier,
    isActive: Boolean,
    isCompleted: Boolean
) {
    // An inactive bar gets the primary background. Any active bar gets the accent surface, whether
    // or not isCompleted is set.
    val activeColor = if (!isActive) {
        Modifier.background(AppTheme.colors.background.primary)
    } else if (isCompleted) {
        Modifier.background(AppTheme.colors.surface.accent.primary.default)
    } else {
        Modifier.background(AppTheme.colors.surface.accent.primary.default)
    }

    // The height is fixed at 6dp, while the width comes from the caller's modifier; LeoSteps
    // supplies a weight. The color modifier is chained last, after the height and the Small corner
    // radius.
    Box(
        modifier
            .height(6.dp)
            .roundedCorners(RadiusSize.Small)
            .then(activeColor)
    )
}

/**
 * LeoSteps — horizontal row of [count] step bars, of which the first [selectedCount] are active.
 *
 * @param modifier Optional [Modifier] for the outer [Row].
 */
@Composable
fun LeoSteps(
    modifier: Modifier,
    count: Int,
    selectedCount: Int
) {
    // Every bar gets weight 1f, so the row's width is split evenly among count bars, with
    // Spacing.small between neighbours. For example, count = 4 and selectedCount = 2 gives bars 1
    // and 2 active, bar 2 also marked isCompleted, and bars 3 and 4 inactive.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // Slot ids start at 1, so slotId <= selectedCount activates exactly selectedCount bars. A
        // count of 0 or less draws no bars at all. A selectedCount of 0 or less leaves every bar
        // inactive. A selectedCount above count makes every bar active, with none of them marked
        // isCompleted.
        for (slotId in 1..count) {
            LeoStepIndicator(
                modifier = Modifier.weight(1f),
                isActive = slotId <= selectedCount,
                isCompleted = slotId == selectedCount
            )
        }
    }
}

/**
 * LeoSwitch — themed toggle switch.
 *
 * @param checked Whether the switch is on.
 * @param modifier Optional [Modifier].
 * @param colors Switch colors; defaults to theme colors with transparent borders.
 * @param enabled Whether the switch is interactive.
 * @param onCheckedChange Called when the switch is toggled.
 */
@Composable
fun LeoSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = AppTheme.colors.content.onAccentLight,
        checkedTrackColor = AppTheme.colors.surface.accent.primary.default,
        checkedBorderColor = Color.Transparent,
        uncheckedThumbColor = AppTheme.colors.content.onAccentLight,
        uncheckedTrackColor = AppTheme.colors.surface.tertiary,
        uncheckedBorderColor = Color.Transparent,
        disabledCheckedThumbColor = AppTheme.colors.content.disabled,
        disabledCheckedTrackColor = AppTheme.colors.surface.disabled,
        disabledCheckedBorderColor = Color.Transparent,
        disabledUncheckedBorderColor = Color.Transparent
    ),
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // A straight pass-through to Material3 Switch. The default colors use the onAccentLight thumb
    // in both states, an accent track when checked and a tertiary track when unchecked, and hide
    // every border. The disabled unchecked thumb and track are not set, so SwitchDefaults supplies
    // them. Callers must always pass enabled, because it has no default.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    )
}

/**
 * LeoTertiaryButton — low-emphasis button built on [LeoButton].
 *
 * Colors are derived from theme tokens; the border follows the [variant].
 *
 * @param modifier Optional [Modifier].
 * @param size Button size.
 * @param shape Button shape.
 * @param colors Button colors.
 * @param variant Button variant.
 * @param border Border stroke, or null for none.
 * @param onClick Click handler.
 * @param content Button content.
 */
@Composable
fun LeoTertiaryButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    shape: Shape = RoundedCornerShape(6),
    colors: ButtonColors = ButtonColors(
        AppTheme.colors.surface.primary.value.toLong(),
        AppTheme.colors.content.primary.value.toLong(),
        AppTheme.colors.surface.primary.value.toLong(),
        AppTheme.colors.content.disabled.value.toLong(),
        AppTheme.colors.surface.primary.value.toLong(),
        AppTheme.colors.content.primary.value.toLong(),
        AppTheme.colors.surface.active.value.toLong(),
        AppTheme.colors.content.secondary.value.toLong()
    ),
    variant: ButtonVariant = ButtonVariant.Tertiary,
    border: BorderStroke? = when (variant) {
        // This default is computed from variant, because a default argument can read earlier
        // parameters. A caller who passes only a variant therefore gets the matching 1dp stroke:
        // focus for Primary, secondary for Secondary, and primary for the default Tertiary.
        // Borderless and both destructive variants get no border.
        ButtonVariant.Primary -> BorderStroke(1.dp, AppTheme.colors.border.focus)
        ButtonVariant.Borderless -> null
        ButtonVariant.Secondary -> BorderStroke(1.dp, AppTheme.colors.border.secondary)
        ButtonVariant.Tertiary -> BorderStroke(1.dp, AppTheme.colors.border.primary)
        ButtonVariant.Destructive, ButtonVariant.DestructiveSecondary -> null
    },
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The arguments are positional, so their order must match LeoButton's parameter list. Each
    // default color was passed to ButtonColors as the theme Color's packed value converted to
    // Long.
    LeoButton(
        onClick,
        modifier,
        size,
        shape,
        colors,
        variant,
        border,
        content
    )
}

    /**
     * Picks both the volume icon and its spoken label from isSoundOn, so accessibility announces
     * the current sound state. With a blur state, the button is a glass circle padded by
     * Dimens.iconPadding. Without one, it is a plain IconButton, and the caller's modifier gets no
     * extra padding.
     */
    @Composable
    fun SoundOnOffButton(
        isSoundOn: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        blurState: HazeState?,
    ) {
        val iconRes = if (isSoundOn) R.drawable.ic_volume_high else R.drawable.ic_volume_off
        val soundRes = if (isSoundOn) R.string.general_sound_on else R.string.general_sound_off
        // The label is resolved once here and reused as the content description in both branches
        // below.
        val soundResText = stringResource(soundRes)
        // Theme dimensions are read here without being used.
        Dimens

        if (blurState != null) {
            BlurredIconButton(
                modifier = modifier.padding(Dimens.iconPadding),
                shape = CircleShape,
                blurState = blurState,
                onClick = onClick,
            ) {
                LeoIcon(iconRes, AppTheme.colors.foreground.primary, soundResText)
            }
        } else {
            IconButton(onClick, modifier) {
                LeoIcon(iconRes, AppTheme.colors.foreground.primary, soundResText)
            }
        }
    }

/**
 * The video player's play/pause button, shown while [visible]: the pause icon while [isPlaying],
 * the play icon otherwise, on a glass circle over [hazeState]. Compiled callers reach it as
 * ComponentsKt.hazeBottomSheet.
 */
@Composable
@JvmName("hazeBottomSheet")
fun DualToggle(
    visible: Boolean,
    isPlaying: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    hazeState: HazeState,
) {
    // The caller's modifier goes on AnimatedVisibility, so an alignment passed by the player
    // positions the whole animated button. The button leaves composition while visible is false.
    AnimatedVisibility(visible = visible, modifier = modifier) {
        BlurredIconButton(
            modifier = Modifier.padding(Dimens.iconPadding),
            shape = CircleShape,
            blurState = hazeState,
            onClick = onClick,
        ) {
            // The icon is always 18dp. It switches between pause and play on each recomposition
            // driven by isPlaying.
            LeoIcon(
                if (isPlaying) R.drawable.ic_pause_filled else R.drawable.ic_play_filled,
                AppTheme.colors.foreground.primary,
                null,
                Modifier.size(18.dp),
            )
        }
    }
}

/** An icon button in [shape] over the glass effect of [blurState]; [content] is its icon. */
@Composable
fun BlurredIconButton(
    modifier: Modifier,
    shape: Shape,
    blurState: HazeState,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The clip comes first, so the glass effect and the click ripple are both bounded by shape.
    // The padding comes after clickable, so the padded area around the content is part of the
    // touch target.
    Box(
        modifier = modifier
            .clip(shape)
            .glassEffect(blurState)
            .clickable(onClick = onClick)
            .padding(Dimens.small),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

// Video player that shows its content until the first frame is rendered, with playback and sound controls on top; its
// player is the video pool's (PlayerManager) for the url, released to the pool when it leaves.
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

    // These four flags are keyed on url, so a new url starts over: not started, placeholder
    // showing, not playing, controls hidden.
    var isPlayerActive by remember(url) { mutableStateOf(false) }
    var isFirstFrameRendered by remember(url) { mutableStateOf(false) }
    var isPlaying by remember(url) { mutableStateOf(false) }
    var controlsVisible by remember(url) { mutableStateOf(false) }

    // The mute state is saved across configuration changes and is not reset by a url change. It
    // starts muted unless this is a preview without branding. For example, preview = false gives
    // true (muted), and preview = true with showBranding = false gives false (sound on).
    var isMuted by rememberSaveable { mutableStateOf(!preview || showBranding) }
    // The resume position is saved per url, so a new url starts from 0. It holds the player's
    // currentPosition, which is in milliseconds.
    var playbackPosition by rememberSaveable(url) { mutableStateOf(0L) }
    // This flag tells ON_RESUME whether to restart playback. It is saved, and it is not reset by a
    // url change.
    var isPausedByUser by rememberSaveable { mutableStateOf(false) }

    // Not keyed on url. The url-keyed dispose effect below lets go of the player (the pool releases
    // it once no other shown video holds it) and clears this, so the next start takes the pool's
    // player for the new url.
    var exoPlayer by remember { mutableStateOf<ExoPlayer?>(null) }

    val isInspectionMode = LocalInspectionMode.current

    // Takes the pool's player on first use and starts playback from the saved position.
    fun startPlayback() {
        // Reuses the player already held. Otherwise it takes one from the pool and configures it
        // once: repeat mode from looping, a listener that mirrors isPlaying and the first rendered
        // frame into state, and the url as its only media item, after which it is prepared.
        // Storing the player in exoPlayer makes later calls skip this setup.
        val player = exoPlayer ?: PlayerManager.holdPlayer(context, url, false, !muted).also { created ->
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
        // The player is silent when either the user mute or the muted parameter is on. For
        // example, isMuted = false with muted = true still gives volume 0.
        player.volume = if (isMuted || muted) 0f else 1f
        // Seeks only to a saved position that is above 0, reports it through onSeek as a Double of
        // milliseconds, and then zeroes it, so each saved position is applied once. A position
        // saved at 12 500 ms seeks to 12 500 ms and calls onSeek(12500.0).
        if (playbackPosition > 0L) {
            player.seekTo(playbackPosition)
            onSeek(playbackPosition.toDouble())
            playbackPosition = 0L
        }
        // Marking the player active makes the PlayerView compose and allows ON_RESUME to restart
        // playback. Showing the controls starts the three-second hide timer.
        isPlayerActive = true
        isPausedByUser = false
        controlsVisible = true
        player.play()
    }

    // Only looping videos start on their own. Non-looping ones wait for a tap on the play button.
    // Nothing starts in the inspection preview or when the controls are hidden. Because the effect
    // is keyed on url as well, a looping video restarts for each new url.
    LaunchedEffect(looping, url) {
        if (isInspectionMode || hideControls) return@LaunchedEffect
        if (looping) {
            startPlayback()
        }
    }

    // Hides the controls again a moment after they were shown
    LaunchedEffect(controlsVisible) {
        if (controlsVisible) {
            // The wait is 3 000 ms. Because the effect is keyed on the value, setting it to true
            // while it is already true does not restart the wait, and setting it to false cancels
            // the pending delay.
            delay(3_000L)
            controlsVisible = false
        }
    }

    // Lets the dispose callback below call the latest onStateChange rather than the one captured
    // when that effect started.
    val currentOnStateChange by rememberUpdatedState(onStateChange)

    // Reports false whenever url or isPlayerActive changes, and when the player leaves
    // composition, because each of these disposes the previous effect.
    DisposableEffect(url, isPlayerActive) {
        onDispose {
            currentOnStateChange(false)
        }
    }

    // On ON_PAUSE, the current position is saved and the player is paused without setting
    // isPausedByUser, so ON_RESUME restarts from that position through startPlayback. Adding the
    // observer to an already resumed lifecycle replays ON_RESUME at once. On first composition
    // this does nothing, because isPlayerActive starts out false.
    DisposableEffect(lifecycleOwner, url) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> exoPlayer?.let { player ->
                    playbackPosition = player.currentPosition
                    player.pause()
                }
                // Restarts only a player that had been started and that the user did not pause, so
                // an app switch keeps a manual pause in place.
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
            // Returns the player to the pool only when this composable took one, so each
            // holdPlayer is matched by at most one letGoOfPlayer. Clearing the field makes the
            // next startPlayback ask the pool again.
            if (exoPlayer != null) PlayerManager.letGoOfPlayer(url)
            exoPlayer = null
        }
    }

    Box(modifier = modifier) {
        // The default haze state is always remembered, because composable calls must not be
        // conditional. It is used only when the caller passes no hazeState.
        val defaultHazeState = rememberHazeState()
        val activeHazeState = hazeState ?: defaultHazeState

        // A graphicsLayer with clip = true clips both the placeholder and the video surface to
        // shape. With no shape, nothing is clipped.
        val shapeModifier = if (shape != null) {
            Modifier.graphicsLayer {
                this.shape = shape
                clip = true
            }
        } else {
            Modifier
        }

        // Marks this inner box as the glass source, so the buttons drawn above it in the outer Box
        // blur the video and the placeholder beneath them.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(Modifier.glassSource(activeHazeState))
                .then(shapeModifier)
        ) {
            // The placeholder stays until the first video frame is rendered. Since that flag is
            // keyed on url, a new url brings the placeholder back.
            if (!isFirstFrameRendered) {
                content()
            }

            if (!hideControls && isPlayerActive) {
                // The view is created only after playback starts. It stays fully transparent until
                // the first frame is rendered, so the placeholder beneath remains visible in the
                // meantime. The update block reassigns the player on each recomposition, so the
                // view follows exoPlayer once it is set or cleared.
                AndroidView(
                    factory = {
                        PlayerView(context).apply {
                            // PlayerView's built-in controller is shown only when showChapters is
                            // set.
                            useController = showChapters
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

        // The play/pause toggle shows while the controls timer runs or whenever playback is
        // stopped. So a paused video always shows it, and a playing video shows it for three
        // seconds after each start.
        if (!hideControls && showSoundButton) {
            DualToggle(
                controlsVisible || !isPlaying,
                isPlaying,
                onClick = {
                    if (isPlaying) {
                        // Pausing here sets isPausedByUser, so ON_RESUME will not restart the
                        // video. The play branch calls startPlayback, which reuses the held player
                        // and resumes it.
                        exoPlayer?.pause()
                        isPausedByUser = true
                    } else {
                        startPlayback()
                    }
                },
                modifier = Modifier.align(Alignment.BottomStart),
                hazeState = activeHazeState,
            )

            // The sound button exists only in preview mode. Its toggle flips the user mute, but
            // the muted parameter still forces silence: with muted = true the volume stays 0
            // either way.
            if (preview) {
                SoundOnOffButton(
                    isSoundOn = !isMuted,
                    onClick = {
                        isMuted = !isMuted
                        exoPlayer?.volume = if (isMuted || muted) 0f else 1f
                    },
                    modifier = Modifier.align(Alignment.BottomEnd),
                    blurState = activeHazeState,
                )
            }
        }
    }
}

@Composable
fun LoadingLinearOverlay(
    modifier: Modifier,
    visible: Boolean = true,
) {
    // The composition locals are read before the early return, so the same composables are read
    // whether or not the overlay is visible.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Returning early removes the overlay and its effect from composition. Each time visible turns
    // true again, the effect below re-enters and runs once more.
    if (!visible) return
    // Dismisses the keyboard and clears focus while the overlay is shown.
    LaunchedEffect(visible) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(AppTheme.colors.overlay.default)
                // Consumes taps so the content underneath stays inactive.
                .pointerInput(Unit) { detectTapGestures { } },
        contentAlignment = Alignment.TopCenter,
    ) {
        // The indicator sits at the top edge of the dimmed overlay.
        LinearLoadingIndicator(modifier = Modifier)
    }
}

/**
 * Full-width linear loading indicator.
 */
@Composable
fun LinearLoadingIndicator(
    modifier: Modifier,
) {
    // A white bar over an accent track. Its width comes from a new fillMaxWidth modifier, so it
    // spans whatever contains it.
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        trackColor = AppTheme.colors.surface.accent.primary.default,
    )
}

/**
 * Full screen loading overlay drawn above [content].
 *
 * @param modifier Modifier to be applied to the container.
 * @param topPadding Top padding of the overlay.
 * @param type The type of the progress indicator (circular or linear).
 * @param backgroundAlpha Alpha of the overlay background.
 * @param content The content composable.
 */
@Composable
fun LoadingFullscreen(
    modifier: Modifier,
    topPadding: Dp,
    type: ProgressIndicatorType,
    backgroundAlpha: Float,
    content: @Composable () -> Unit,
) {
    // The effect's key never changes, so it runs once each time this composable enters
    // composition.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Dismisses the keyboard and clears focus while loading is shown.
    LaunchedEffect(true) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }

    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The content is drawn first, so the overlay that follows is stacked above it in the Box.
        content()

        // The padding comes before the background and the tap handler, so a strip of topPadding at
        // the top stays uncovered and its taps reach the content. backgroundAlpha sets the
        // overlay's opacity; 0.7 gives a primary background at 70% opacity.
        val overlayModifier =
            Modifier
                .fillMaxSize()
                .padding(top = topPadding)
                .background(AppTheme.colors.background.primary.copy(alpha = backgroundAlpha))
                // Consumes taps so the content underneath stays inactive.
                .pointerInput(Unit) { detectTapGestures { } }

        // A linear indicator is placed at the top of the overlay, and a circular one in its
        // center.
        when (type) {
            ProgressIndicatorType.Linear ->
                Box(
                    modifier = overlayModifier,
                    contentAlignment = Alignment.TopCenter,
                ) {
                    LinearLoadingIndicator(modifier = Modifier)
                }

            ProgressIndicatorType.Circular ->
                Box(
                    modifier = overlayModifier,
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
        }
    }
}

@Composable
fun LoadingLinearFullScreen(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    backgroundAlpha: Float = 0.7f,
    topPadding: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // When not visible, the content is wrapped in the same full-size Box that LoadingFullscreen
    // uses, so the layout stays the same between the two states. The keyboard and focus are left
    // alone in this case.
    if (!visible) {
        Box(modifier = modifier.fillMaxSize()) { content() }
        return
    }
    LoadingFullscreen(
        modifier = modifier,
        topPadding = topPadding,
        type = ProgressIndicatorType.Linear,
        backgroundAlpha = backgroundAlpha,
        content = content,
    )
}

    @Composable
    fun Scrim(
        m: Modifier,
        alpha: Float,
        direction: ScrollDirection,
        alphaList: List<Color>,
    ) {
        // The clamped alpha sets the scrim's height fraction, not its opacity. For example, 0.2
        // covers 20% of the available height, and 1.5 is clamped to 1, the full height.
        val alpha = alpha.coerceIn(0f, 1f)
        // BottomToTop reverses the colors, so the first color in the list lands at the bottom.
        // With the default list, the scrim is opaque at the bottom and fades to transparent going
        // up.
        val brush = when (direction) {
            ScrollDirection.TopToBottom -> Brush.verticalGradient(alphaList)
            ScrollDirection.BottomToTop -> Brush.verticalGradient(alphaList.reversed())
        }

        Box(
            m.fillMaxWidth()
                .fillMaxHeight(alpha)
                .background(brush)
        )
    }

    @Composable
    fun TopToBottomScrim(
        m: Modifier,
        alpha: Float,
        alphaList: List<Color> = listOf(AppTheme.colors.background.primary, Color.Transparent),
    ) {
        // With the default colors, the scrim is the primary background at the top and fades to
        // transparent downward.
        Scrim(m, alpha, ScrollDirection.TopToBottom, alphaList)
    }

// Draws a scrim that fades from the bottom towards the top.
@Composable
fun showBottomToTopScrim(
    modifier: Modifier,
    startY: Float = 0.2f,
    colorStops: List<Color> = listOf(AppTheme.colors.background.primary, Color.Transparent),
) {
    // startY is passed as the height fraction; the default 0.2 covers 20% of the available height.
    Scrim(
        modifier,
        startY,
        ScrollDirection.BottomToTop,
        colorStops,
    )
}

// Circular progress indicator with the app's default track colour.
@Composable
fun CircularLoadingIndicator(
    color: Color = Color.Transparent,
    trackColor: Color = AppTheme.colors.surface.tertiary,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    modifier: Modifier = Modifier,
) {
    // The default indicator color is transparent, so unless a caller passes a color, only the
    // tertiary track is visible.
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
        trackColor = trackColor,
    )
}

/**
 * A thin wrapper over Material3 Text for annotated strings. The explicit color takes precedence
 * over any color in leoTextStyle, and inline content entries are matched to their placeholders in
 * the annotated string.
 */
@Composable
fun LeoText(
    annotatedString: AnnotatedString,
    leoTextStyle: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = leoTextStyle,
    )
}

/**
 * A horizontal row combining the shooting-star icon with a text,
 * drawn on a clipped background of the given shape.
 */
@Composable
fun IconTextRow(
    modifier: Modifier,
    shape: Shape,
    paddingStart: Float,
    paddingEnd: Float,
    paddingTop: Float,
    paddingBottom: Float,
    iconSize: Float,
    text: String,
    style: LeoTextStyle,
    iconSpacing: Float = 2f
) {
    // The padding and spacing values are Floats converted to dp. The clip and the background use
    // the same shape, so the surface color follows the shape. The icon and the text are centered
    // horizontally, with iconSpacing dp between them.
    Row(
        modifier = modifier
            .clip(shape)
            .background(
                color = LeoTheme.colors.surface.primary,
                shape = shape
            )
            .padding(
                start = paddingStart.dp,
                top = paddingTop.dp,
                end = paddingEnd.dp,
                bottom = paddingBottom.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(iconSpacing.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility reads only the text next to it.
        LeoIcon(
            iconRes = R.drawable.ic_shooting_star,
            tint = LeoTheme.colors.foreground.primary,
            contentDescription = null,
            modifier = Modifier.size(iconSize.dp)
        )

        AppText(
            text = text,
            style = style,
            color = LeoTheme.colors.foreground.primary,
        )
    }
}

@Composable
fun LeoBasicOutlinedTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: LeoTextStyle = LeoTheme.typography.text.m.normal,
    labelText: String? = null,
    placeholderText: String? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
) {
    // The focus requester and the focus flag are remembered per composition. The flag is kept up
    // to date by onFocusChanged on the field below.
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }

    // The label and placeholder slots are built only when their text is given. A null leaves the
    // slot empty in OutlinedTextField. Both use the m.normal style, not the field's style.
    val label: (@Composable () -> Unit)? = if (labelText != null) {
        {
            AppText(
                text = labelText,
                style = LeoTheme.typography.text.m.normal,
                color = LeoTheme.colors.foreground.primary,
            )
        }
    } else {
        null
    }

    val placeholder: (@Composable () -> Unit)? = if (placeholderText != null) {
        {
            AppText(
                text = placeholderText,
                style = LeoTheme.typography.text.m.normal,
                color = LeoTheme.colors.foreground.primary,
            )
        }
    } else {
        null
    }

    // The field uses the given LeoTextStyle's textStyle, a Small-radius rounded shape and no
    // icons. Everything else is passed through unchanged.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .onFocusChanged { isFocused.value = it.isFocused }
            .focusRequester(focusRequester),
        textStyle = style.textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = null,
        trailingIcon = null,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = minLines,
        shape = leoShape(LeoRadius.Small),
        colors = colors,
    )
}

@Composable
fun OutlinedTextFieldWithLabel(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    style: LeoTextStyle = LeoTheme.typography.text.m.normal,
    placeholderText: String?,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    requestFocus: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int,
    colors: TextFieldColors,
    contentPadding: PaddingValues,
) {
    // A single interaction source is shared by the decoration box and its container. Since the
    // text field never emits to it, both see the field as unfocused, and the focus look is driven
    // by isFocused instead.
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }

    val placeholder: (@Composable () -> Unit)? = if (placeholderText != null) {
        {
            AppText(
                text = placeholderText,
                style = LeoTheme.typography.text.m.normal,
                color = LeoTheme.colors.foreground.primary,
            )
        }
    } else {
        null
    }

    // Tracks the focus locally, as the text field itself gets no interaction source
    val focusChangedListener = remember(onFocusChanged) {
        { state: FocusState ->
            isFocused.value = state.isFocused
            // The local flag is updated before the caller's callback, so the next recomposition
            // already has the new focus state.
            onFocusChanged(state.isFocused)
        }
    }

    // The primary foreground color is merged into the style, so it overrides any color in the
    // given style. The cursor brush uses colors.cursorColor while focused and
    // colors.errorCursorColor otherwise. The field is always enabled, never shows an error, and
    // has minLines fixed at 1.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .onFocusChanged(focusChangedListener)
            .focusRequester(focusRequester),
        textStyle = style.textStyle.merge(TextStyle(color = LeoTheme.colors.foreground.primary)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        minLines = 1,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(if (isFocused.value) colors.cursorColor else colors.errorCursorColor),
        decorationBox = { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                label = null,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = contentPadding,
                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = colors,
                        unfocusedBorderThickness = if (isFocused.value) 2.dp else 1.dp,
                    )
                },
            )
        },
    )

    // The effect runs once when the field enters composition with requestFocus true, and again
    // each time the flag turns from false back to true. Because it runs after composition is
    // applied, the focusRequester modifier is already attached when requestFocus is called.
    if (requestFocus) {
        LaunchedEffect(requestFocus) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun IncompatibleBadge(
    modifier: Modifier,
    colors: Appearance = Appearance(
        LeoTheme.colors.surface.status.warning.subtle,
        LeoTheme.colors.foreground.status.warning.default,
        null
    ),
    enabled: Boolean,
    shape: SizeInfo = SizeInfo(20f, 6f, LeoTheme.typography.text.xs.medium),
) {
    // When disabled, BaseBadge gets TextStyle.Default with the same height and padding. For
    // example, SizeInfo(20f, 6f, xs medium) becomes SizeInfo(20f, 6f, TextStyle.Default). The
    // label always uses the original shape.textSize and the warning content color.
    BaseBadge(
        appearance = colors,
        size = if (enabled) shape else SizeInfo(shape.height, shape.horizontalPadding, TextStyle.Default),
        modifier = modifier,
        content = {
            AppText(
                text = stringResource(id = R.string.startree_incompatible_models_badge),
                style = shape.textSize,
                color = colors.contentColor,
            )
        }
    )
}
