/*
 * Provides Compose building blocks for a generation feed: a grid card that shows an image or a
 * looping video, a centred date separator, delete and downgrade dialogs, a private-mode switch
 * row, a token counter row and a brand logo badge. GridGenerationItem works out the card's pixel
 * size from the window width, the grid column count and the aspect ratio. It passes those pixels
 * to GridItemImage, which picks a URL and calls generationImage. When the item has a label, the
 * card reuses that image as the thumbnail of GenerationVideo, which configures VideoPlayer. The
 * remaining composables are independent and report user actions only through their callbacks.
 */
package app.dropdown

import ai.leonardo.leonardo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.designsystem.state.HorizontalSpacerSmall
import app.designsystem.state.HorizontalSpacerXSmall
import app.ui.tokens.Radius
import app.designsystem.state.Dimens as Spacing
import app.generation5.CompleteStatus
import app.generation5.GeneratedImageVariation
import app.generation5.Generation
import app.generation5.GenerationDetails
import app.generation5.StyleOriginal
import app.theme.AppTheme
import app.theme.semanticColors
import app.theme.typography
import app.tokens.ui.AppDialog
import locals.WindowLocals.LocalWindowSizeClass
import app.tokens.ui.TextWithTooltip
import app.tokens.ui.UiText
import app.tokens.ui.formatDuration
import app.tokens.ui.gridColumnCount
import app.tokens.ui.pxToDp
import app.ui.components.AppIcon
import app.ui.components.AppSwitch
import app.ui.components.AppText
import app.ui.components.DurationChip
import app.ui.components.ProBadge
import app.ui.components.VideoPlayer
import app.ui.components.generationImage
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size

@Composable
fun BrandLogoBadge(url: String, modifier: Modifier = Modifier) {
    // The logo is requested at the badge's own pixel size, so it is decoded no larger than it is
    // drawn; for example, a 24dp size at density 2.0 gives 48 px on each side.
    val sizePx = with(LocalDensity.current) { BrandLogoBadgeSize.roundToPx() }
    val request = ImageRequest.Builder(LocalContext.current)
        .size(Size(sizePx, sizePx))
        .data(url)
        .build()
    val painter = rememberAsyncImagePainter(model = request, contentScale = ContentScale.Fit)
    // Collecting the painter state makes this composable recompose on each load transition, so the
    // Image appears while loading and after success and disappears once the state becomes Error.
    val state by painter.state.collectAsState()
    // Nothing is shown when the logo fails to load.
    if (state is AsyncImagePainter.State.Error) return
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(BrandLogoBadgeSize).clip(RoundedCornerShape(Radius.XSmall.value)),
        contentScale = ContentScale.Fit,
    )
}



@Composable
fun DateDivider(label: UiText) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The row covers 80% of the width, centred in the Box, and the two weighted dividers split
        // the space the label leaves, so the label stays in the middle.
        Row(
            modifier = Modifier.fillMaxWidth(0.8f).align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HorizontalDivider(modifier = Modifier.weight(1f), color = AppTheme.semanticColors.border.secondary)
            AppText(
                text = label.resolve(),
                style = AppTheme.typography.body.small.regular,
                color = AppTheme.semanticColors.text.tertiary,
                modifier = Modifier.padding(horizontal = Spacing.medium),
                textAlign = TextAlign.Center,
            )
            HorizontalDivider(modifier = Modifier.weight(1f), color = AppTheme.semanticColors.border.secondary)
        }
    }
}

@Composable
fun DeleteGenerationDialog(
    title: UiText, body: UiText, generationId: String, modifier: Modifier = Modifier, confirmText: UiText? = null, onDismiss: () -> Unit, onConfirm: (String) -> Unit
) {
    // The confirm button calls onConfirm with the id before onDismiss, so the caller receives the
    // id first and the dialog closes afterwards.
    AppDialog(
        icon = R.drawable.ic_delete_02,
        title = { Text(text = title.resolve()) },
        text = { Text(text = body.resolve()) },
        confirmButton = {
            TextButton(onClick = {
                onConfirm(generationId)
                onDismiss()
            }) {
                // When confirmText is null the confirm button gets an empty label.
                Text(text = confirmText?.resolve().orEmpty())
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        onDismissRequest = { onDismiss() },
        modifier = modifier,
    )
}

@Composable
fun GridItemImage(
    variant: Generation, width: Int, height: Int, premium: Boolean, autoImageDownload: Boolean, retainTempImage: Boolean
) {
    val variations = variant.variations
    val resultImage = variant.url
    // The original image competes with the variations; the first after sorting is shown.
    val variation = (variations + GeneratedImageVariation("original", resultImage, StyleOriginal, CompleteStatus))
        .sortedWith(compareBy { it.type == StyleOriginal })
        .firstOrNull()
    val imageUrl = variation?.url ?: resultImage


    // The premium flag is passed as showVideoControl, and automatic deletion is always left unset
    // (null) here.
    generationImage(
        width = width,
        height = height,
        url = imageUrl,
        status = variant.details.status,
        showVideoControl = premium,
        retainTempImage = retainTempImage,
        autoImageDelete = null,
        autoImageDownload = autoImageDownload
    )
}

@Composable
fun GenerationVideo(
    model: @Composable () -> Unit,
    premium: Boolean,
    url: String,
    autoImageDownload: Boolean,
    modifier: Modifier,
    autoImageDelete: Boolean,
    onStateChange: (Boolean) -> Unit
) {

    // Maps its arguments onto the player: autoImageDownload becomes blurred, premium controls both
    // autoPlay and playWhenVisible, and autoImageDelete becomes hasAudio. The clip always loops
    // unmuted with a loading indicator.
    VideoPlayer(
        url = url,
        thumbnail = model,
        blurred = autoImageDownload,
        modifier = modifier,
        muted = false,
        loop = true,
        autoPlay = premium,
        hasAudio = autoImageDelete,
        showLoading = true,
        playWhenVisible = premium,
        clipContent = true,
        onPlaybackChange = onStateChange
    )

}


/**
 * Generation card sized to the window width and the grid's column count:
 *  - Shows the image, or the video when the item has one
 *  - Videos get an optional duration overlay
 */
@Composable
fun GridGenerationItem(
    item: Generation, width: Float, modifier: Modifier, premium: Boolean = false, autoImageDownload: Boolean = false, onClick: () -> Unit, onVideoStateChange: (Boolean) -> Unit = {}
) {
    val details: GenerationDetails = item.details
    val windowSizeClass = LocalWindowSizeClass.current
    val windowWidth = LocalWindowInfo.current.containerSize.width
    val columns = gridColumnCount(windowSizeClass)
    val aspectRatio = details.aspectRatio
    // The width argument is subtracted from the window width before dividing by the column count,
    // and Int division truncates; 1080 px minus 48f gives 1032, and with 3 columns that is 344 px.
    val itemWidth = (windowWidth - width).toInt() / columns
    // Height follows the aspect ratio and is truncated; 344 / 1.5 = 229.33 gives 229 px.
    val itemHeight = (itemWidth / aspectRatio).toInt()

    val hidden = item.hidden
    // A hidden item never gets a label, so it always takes the image branch; a non-null label
    // selects the video branch and is used as the video URL.
    val durationLabel = if (hidden) null else item.label()
    // The card is blurred when the item is hidden, or when it is nsfw and autoImageDownload is
    // off.
    val blurred = hidden || (!autoImageDownload && item.nsfw)

    // The Box is clipped before it is sized, and clicks are turned off for hidden items, so hidden
    // cards ignore taps.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Radius.Small.value))
            .width(pxToDp(itemWidth))
            .height(pxToDp(itemHeight))
            .clickable(enabled = !hidden, onClick = onClick)
    ) {
        if (durationLabel == null) {
            // These are positional arguments: blurred goes to premium, hidden goes to
            // autoImageDownload and retainTempImage is false.
            GridItemImage(item, itemWidth, itemHeight, blurred, hidden, false)
        } else {
            GenerationVideo(
                model = { GridItemImage(item, itemWidth, itemHeight, blurred, false, false) },
                premium = premium,
                url = durationLabel,
                autoImageDownload = blurred,
                modifier = Modifier.fillMaxSize(),
                autoImageDelete = details.hasAudio,
                onStateChange = onVideoStateChange
            )
            // The chip is placed after the video in the Box, so it draws on top at the top-start
            // corner; it appears only when the item has a duration.
            val duration = item.duration
            if (duration != null) {
                DurationChip(
                    text = formatDuration(duration.toDouble()),
                    modifier = Modifier.align(Alignment.TopStart).padding(Spacing.small),
                    leadingIcon = null
                )
            }
        }
    }

}


@Composable
fun PendingDowngradeDialog(
    planFrom: String, startingDate: String, onDismiss: () -> Unit, modifier: Modifier = Modifier, properties: DialogProperties = DialogProperties()
) {

    // OK is the only button, and both it and an outside dismiss call onDismiss; the body joins
    // planFrom and startingDate with a single space.
    AppDialog(
        icon = R.drawable.ic_user_settings_04,
        title = { Text(text = "Downgrade scheduled") },
        properties = properties,
        text = { Text(text = "$planFrom $startingDate") },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = null,
        onDismissRequest = onDismiss,
        modifier = modifier,
    )

}

/**
 * Toggles the private mode.
 *
 * @param isEnabled When false, a badge is shown in front of the toggle.
 * @param isPrivate indicates private is ON or OFF.
 * @param onCheckedChange Callback invoked when the toggle changes.
 * @param modifier Modifier for styling.
 * @param isExpandable Whether the toggle can be changed.
 * @param privateTooltip Title text; defaults to the private mode title.
 * @param cautionText Tooltip text; defaults to the private mode tooltip.
 */
@Composable
fun PrivateMode(
    isEnabled: Boolean,
    isPrivate: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isExpandable: Boolean,
    privateTooltip: String? = null,
    cautionText: String? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null title or tooltip falls back to the private-mode string resources.
        val title = privateTooltip ?: stringResource(R.string.private_mode_text_title)
        val caution = cautionText ?: stringResource(R.string.private_mode_text_tooltip)

        TextWithTooltip(title = title, tooltip = caution, modifier = Modifier)
        // The weighted spacer pushes the badge and the switch to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The badge appears only when isEnabled is false, followed by a small gap before the
        // switch.
        if (!isEnabled) {
            ProBadge(enabled = false)
            HorizontalSpacerSmall()
        }
        // Whether the switch can be toggled depends on isExpandable, not on isEnabled.
        AppSwitch(checked = isPrivate, onCheckedChange = onCheckedChange, enabled = isExpandable)
    }

}

@Composable
fun RemainingTokensText(
    modifier: Modifier = Modifier,
    usableTokens: String,
    onClick: (() -> Unit)? = null
) {

    // The click handler and the minimum touch-target size are added only when onClick is given, so
    // without it the row is plain, non-interactive content at its natural size.
    val rowModifier = if (onClick != null) {
        modifier.clickable(onClick = { onClick() }).minimumInteractiveComponentSize()
    } else {
        modifier
    }

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(
            iconRes = R.drawable.ic_tokens,
            tint = AppTheme.semanticColors.text.highlight.tokens.tint,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        HorizontalSpacerXSmall()
        AppText(
            text = usableTokens,
            style = AppTheme.typography.body.small.medium,
            color = AppTheme.semanticColors.text.primary
        )
    }
}
