/*
 * Composables for the generation gallery: grid tiles, badges, date headers and dialogs.
 * GridGenerationItem sizes each tile from the window width and column count. Pending tiles, and
 * tiles with no video URL, go to GridImage; the others go to GenerationVideo, which uses
 * GenerationDetails as its placeholder and adds a cost badge. GenerationDetails picks an upscaled
 * variant's URL when one exists. GridImage shares one HazeState between the image box, which is
 * the glass source, and UpscaleBadge, so the badge can blur the image behind it.
 */
package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.generation3.Generation
import app.generation.model.GenerationStatus
import app.generation.model.GenerationVariant
import app.generation.model.MediaType
import app.generation.model.Transformation
import app.media.MediaTypes
import app.ui.components.BadgeLabel
import app.ui.components.BlurredBadge
import app.ui.components.CostBadge
import app.ui.components.GenerationImage
import app.ui.components.LeoDialogButton
import app.ui.components.LeoIcon
import app.ui.components.LeoSwitch
import app.ui.components.LeoText
import app.ui.components.LeoVideoPlayer
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.components.ProBadge
import app.ui.components.TextWithTooltip
import app.ui.components.formatCost
import app.ui.components.gridColumnCount
import app.ui.components.leoAlertDialog
import app.ui.components.pxToDp
import app.ui.modifier.clip
import app.ui.modifier.glassSource
import app.ui.modifier.thenIfBlurSupported
import app.core2.UiText
import theme.LeoTheme
import app.ui.theme.Radius
import app.ui.theme.SmallHorizontalSpacer
import app.ui.theme.Spacing
import app.ui.theme.XSmallHorizontalSpacer
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.rememberHazeState

/**
 * Renders a brand logo badge.
 * Renders nothing if the image fails to load.
 */
@Composable
internal fun BrandLogoBadge(url: String, modifier: Modifier = Modifier) {
    // The logo is measured in pixels so the request loads it at the size it is drawn, not at full
    // resolution.
    val sizePx = with(LocalDensity.current) { BrandLogoSize.roundToPx() }
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .size(sizePx)
        .data(url)
        .build()

    val painter = rememberAsyncImagePainter(model = imageRequest, contentScale = ContentScale.FillHeight)
    // Reading the painter state makes this composable recompose when the load result changes. The
    // early return then removes the image once the load fails. While the image is loading or has
    // loaded, the sized, clipped slot is shown.
    val painterState by painter.state.collectAsState()
    if (painterState is AsyncImagePainter.State.Error) {
        return
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(BrandLogoSize).clip(Radius.XSmall),
        contentScale = ContentScale.FillHeight,
    )
}

/**
 * Date section header displayed above grouped generations.
 */
@Composable
internal fun DateDivider(text: UiText) {
    // The outer full-width box lets the row take 80% of the width and stay centred. The two
    // dividers have equal weight, so they split the space left over around the label evenly and
    // the text stays in the middle.
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(0.8f).align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HorizontalDivider(modifier = Modifier.weight(1f), color = LeoTheme.colors.stroke.primary)
            LeoText(
                text = text.resolveComposable(),
                style = LeoTheme.typography.body.small.regular,
                color = LeoTheme.colors.text.tertiary,
                modifier = Modifier.padding(horizontal = Spacing.Medium),
                textAlign = TextAlign.Center,
            )
            HorizontalDivider(modifier = Modifier.weight(1f), color = LeoTheme.colors.stroke.primary)
        }
    }
}

/**
 * Confirming calls onDelete with generationId and then onDismiss, so the caller sees the delete
 * before the close. Cancel and an outside dismiss call only onDismiss. When confirmLabel is null,
 * the button falls back to the generic delete string.
 */
@Composable
internal fun DeleteGenerationDialog(
    title: UiText,
    body: UiText,
    generationId: String,
    modifier: Modifier = Modifier,
    confirmLabel: UiText? = null,
    onDismiss: () -> Unit,
    onDelete: (String) -> Unit,
) {
    leoAlertDialog(
        icon = R.drawable.ic_delete_02,
        title = { LeoText(text = title.resolveComposable()) },
        text = { LeoText(text = body.resolveComposable()) },
        confirmButton = {
            LeoDialogButton(
                text = confirmLabel?.resolveComposable() ?: stringResource(R.string.delete),
                onClick = {
                    onDelete(generationId)
                    onDismiss()
                },
            )
        },
        dismissButton = {
            LeoDialogButton(text = stringResource(R.string.cancel), onClick = onDismiss)
        },
        onDismissRequest = { onDismiss() },
        modifier = modifier,
    )
}

@Composable
fun GenerationDetails(
    generation: Generation,
    width: Int,
    height: Int,
    isBlurred: Boolean,
    isLoading: Boolean,
    isHighlighted: Boolean,
) {
    // A synthetic "original" variant is placed at the front, and variants whose transformation
    // reports isUpscale() are sorted ahead of it. The sort is stable, so among ties the existing
    // order is kept. For example, [original, upscaleA, upscaleB] gives upscaleA, and a list with
    // no upscales gives the original URL.
    val original = GenerationVariant("original", generation.url, MediaType.Image, Transformation.None, null, null)
    val imageUrl = (listOf(original) + generation.variations)
        .sortedWith(compareByDescending<GenerationVariant> { it.transformation?.isUpscale() == true })
        .firstOrNull()?.url ?: generation.url

    GenerationImage(
        width,
        height,
        imageUrl,
        generation.details.aspectRatio,
        isBlurred,
        isHighlighted,
        null,
        isLoading,
    )
}

/**
 * Video player for generation thumbnails, with an optional GIF badge.
 */
@Composable
internal fun GenerationVideo(
    placeholder: @Composable () -> Unit,
    autoPlay: Boolean,
    url: String,
    isBlurred: Boolean,
    modifier: Modifier,
    hasSound: Boolean,
    showGifBadge: Boolean,
    onPlaybackChange: (Boolean) -> Unit,
) {
    // The GIF string is resolved only when it is needed. Otherwise null is passed as the badge
    // text.
    val gifBadge = if (showGifBadge) {
        stringResource(R.string.blueprint_gif_badge)
    } else {
        null
    }
    // Visibility follows autoPlay, so a tile that does not autoplay is passed as not visible.
    // Playback always loops and fills the given bounds, and the player gets no click handler of
    // its own.
    LeoVideoPlayer(
        url = url,
        placeholder = placeholder,
        isBlurred = isBlurred,
        modifier = modifier,
        fillBounds = true,
        autoPlay = autoPlay,
        hasSound = hasSound,
        loop = true,
        isVisible = autoPlay,
        showThumbnail = true,
        onClick = null,
        badgeText = gifBadge,
        onPlaybackChange = onPlaybackChange,
        overlay = null,
    )
}

@Composable
fun GridGenerationItem(
    item: Generation,
    horizontalPadding: Float,
    modifier: Modifier,
    autoPlay: Boolean = false,
    showNsfw: Boolean = false,
    onClick: () -> Unit,
    onPlaybackChange: (Boolean) -> Unit = {},
) {
    // The container width is in pixels. Padding is subtracted, the width is split per column, and
    // the height is derived from the details ratio. Example: 1080 px wide, padding 48 and 3
    // columns give (1032)/3 = 344 px; a ratio of 0.5 then gives a height of 688 px. Both values
    // are converted to dp for the box.
    val windowSizeClass = LocalWindowSizeClass.current
    val containerWidth = LocalWindowInfo.current.containerSize.width
    val columns = gridColumnCount(windowSizeClass)
    val ratio = item.details.ratio()
    val itemWidth = (containerWidth - horizontalPadding).toInt() / columns
    val itemHeight = (itemWidth / ratio).toInt()

    val isPending = item.isPending
    // A pending item never takes the video path, even when it already has a video URL. It is drawn
    // as an image in the loading state.
    val videoUrl: String? = if (isPending) {
        null
    } else {
        item.videoUrl
    }

    // Pending items and NSFW items that are not revealed are shown blurred
    val isBlurred: Boolean = isPending || (!showNsfw && item.isNsfw)

    // Clicks are turned off while the item is pending, so an unfinished generation cannot be
    // opened.
    Box(
        modifier = modifier
            .clip(Radius.Small)
            .width(itemWidth.pxToDp())
            .height(itemHeight.pxToDp())
            .clickable(enabled = !isPending, onClick = onClick),
    ) {
        // onClick is also passed down so the upscale badge can trigger the same action as the
        // tile.
        if (videoUrl == null) {
            GridImage(
                item = item,
                width = itemWidth,
                height = itemHeight,
                isBlurred = isBlurred,
                isPending = isPending,
                onClick = onClick,
            )
        } else {
            val mediaInfoProvider = LocalMediaInfoProvider.current
            // The lookup runs in a producer keyed on the provider and the generation id, so it
            // reruns only when those change. The value starts as false, so no GIF badge shows
            // until the lookup sets it.
            val isGif by produceState(false, mediaInfoProvider, item.details.id) {
                value = mediaInfoProvider.isGif(item)
            }
            // The placeholder reuses the still-image rendering, always with isLoading and
            // isHighlighted false.
            GenerationVideo(
                placeholder = { GenerationDetails(item, itemWidth, itemHeight, isBlurred, false, false) },
                autoPlay = autoPlay,
                url = videoUrl,
                isBlurred = isBlurred,
                modifier = Modifier.fillMaxSize(),
                hasSound = item.details.hasSound(),
                showGifBadge = isGif,
                onPlaybackChange = onPlaybackChange,
            )
            // The cost badge appears only on video tiles and only when a cost is present. It is
            // pinned to the top-start corner above the player.
            val cost = item.cost
            if (cost != null) {
                CostBadge(
                    formatCost(cost.toDouble()),
                    Modifier.align(Alignment.TopStart).padding(Spacing.Small),
                    null,
                )
            }
        }
    }
}

/**
 * As a BoxScope extension, this can align the badge inside the tile's box. hazeState is created
 * here and shared: the image box registers it as a glass source when blur is supported, and
 * UpscaleBadge reads it to blur what lies beneath.
 */
@Composable
internal fun BoxScope.GridImage(
    item: Generation,
    width: Int,
    height: Int,
    isBlurred: Boolean,
    isPending: Boolean,
    onClick: () -> Unit,
) {
    val hazeState = rememberHazeState()
    Box(modifier = Modifier.fillMaxSize().thenIfBlurSupported(Modifier.glassSource(hazeState))) {
        GenerationDetails(
            generation = item,
            width = width,
            height = height,
            isBlurred = isBlurred,
            isLoading = isPending,
            isHighlighted = false,
        )
    }
    // Blurred tiles, meaning pending items or NSFW items not revealed, never show the upscale
    // badge.
    if (!isBlurred) {
        UpscaleBadge(
            item = item,
            hazeState = hazeState,
            onClick = onClick,
            modifier = Modifier.align(Alignment.BottomStart),
        )
    }
}

/**
 * A null title or tooltip falls back to the private-mode strings. isPremium only decides whether
 * the pro badge is shown. Whether the switch can be toggled depends solely on enabled.
 */
@Composable
fun PrivateMode(
    isPremium: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    title: String? = null,
    tooltip: String? = null,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TextWithTooltip(
            text = title ?: stringResource(R.string.private_mode_text_title),
            tooltip = tooltip ?: stringResource(R.string.private_mode_text_tooltip),
        )
        // The weighted spacer pushes the optional badge and the switch to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        if (!isPremium) {
            ProBadge(showLabel = false)
            SmallHorizontalSpacer()
        }

        LeoSwitch(checked = checked, enabled = enabled, onCheckedChange = onCheckedChange)
    }
}

@Composable
internal fun RemainingTokensText(
    modifier: Modifier = Modifier,
    usableTokens: String,
    onTap: (() -> Unit)? = null,
) {
    // Only when onTap is given does the row become clickable and grow to the minimum touch target.
    // Without it, the row is plain, non-interactive layout.
    val resolvedModifier = if (onTap != null) {
        modifier.clickable(onClick = { onTap() }).minimumInteractiveComponentSize()
    } else {
        modifier
    }
    Row(modifier = resolvedModifier, verticalAlignment = Alignment.CenterVertically) {
        LeoIcon(
            R.drawable.ic_tokens,
            LeoTheme.colors.text.accent.primary.base,
            null,
            Modifier.size(20.dp),
        )
        XSmallHorizontalSpacer()
        LeoText(
            text = usableTokens,
            style = LeoTheme.typography.body.small.medium,
            color = LeoTheme.colors.text.primary,
        )
    }
}

/**
 * Badge indicating upscale status for a generation.
 * Shows the "upscaling" label while processing, otherwise the "upscaled" label.
 */
@Composable
internal fun UpscaleBadge(
    item: Generation,
    hazeState: HazeState,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // "Upscaling" means the generation is still pending and carries an upscale request. Only image
    // variants with an upscale transformation count as upscaled here. If none of the three
    // conditions holds, nothing is drawn.
    val isUpscaling = item.details.status == GenerationStatus.Pending && item.upscaleRequest != null
    val hasUpscaledVariant = item.variations.any {
        it.mediaType == MediaType.Image && it.transformation?.isUpscale() == true
    }
    if (!isUpscaling && !item.isUpscaled && !hasUpscaledVariant) {
        return
    }

    // The in-progress label wins. A pending item with an upscale request shows "upscaling" even if
    // it also has an upscaled variant, and isUpscaling is passed on as the label's loading flag.
    val label = stringResource(
        if (isUpscaling) R.string.norvevel_upscaling_badge else R.string.norvevel_upscaled_badge,
    )

    BlurredBadge(
        modifier = modifier.padding(Spacing.Small),
        shape = CircleShape,
        hazeState = hazeState,
        onClick = onClick,
    ) {
        BadgeLabel(text = label, isLoading = isUpscaling)
    }
}

/**
 * Returns the appropriate string resource ID for the save success message
 * based on the media type and file extension.
 */
fun savedResultMessage(url: String, isVideo: Boolean): Int {
    // The checks run in order, so isVideo takes precedence over any extension. Only an exact "svg"
    // result from extensionOf selects the SVG message; anything else falls through to the image
    // message.
    return when {
        isVideo -> R.string.saved_video_success
        MediaTypes.extensionOf(url) == "svg" -> R.string.saved_svg_success
        else -> R.string.saved_image_success
    }
}
