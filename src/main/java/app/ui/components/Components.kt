/*
 * Composables for small media and plan UI: a square option tile, a plan tag, a popular tag and a
 * play/pause button. OptionTile stacks its layers in one Box: video or image first, then a
 * selection scrim and badge, a bottom label and a top-end remove button, each drawn over the ones
 * before it. It delegates the label and remove button to OptionTileLabel and
 * OptionTileRemoveButton. Both read their sizes from the same OptionTileSize. When a remove action
 * exists, one MutableInteractionSource is shared between the tile's overlay and the remove button.
 */
package app.ui.components

import app.designsystem.state.Dimens as Spacing
import ai.leonardo.core.presentation.interactionOverlay
import ai.leonardo.core.presentation.pressScale
import ai.leonardo.leonardo.R
import android.net.Uri
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.rules.Alignments

/**
 * Every dimension, padding and text style for the tile comes from size, so one OptionTileSize
 * value keeps the tile, label and remove button in proportion. contentDescription defaults to the
 * label and may be null when neither is given.
 */
@Composable
private fun OptionTile(
    imageUrl: String?,
    selected: Boolean,
    modifier: Modifier = Modifier,
    placeholderRes: Int? = null,
    label: String? = null,
    contentDescription: String? = label,
    size: OptionTileSize,
    onClick: (() -> Unit)?,
    onRemove: (() -> Unit)? = null,
) {
    // A source exists only when onRemove is non-null. The same instance drives the tile's
    // interactionOverlay and the remove button's pressScale and clickable, so a press on the
    // remove button also shows on the tile overlay.
    val interactionSource = if (onRemove != null) remember { MutableInteractionSource() } else null
    // The same filter goes to the video and the image path, so selected tiles are tinted whichever
    // media type is shown.
    val colorFilter = if (selected) selectedColorFilter else null

    val boxSize = size.dimension
    val paddingHorizontal = size.horizontalPadding

    // Click handling is added only when onClick is non-null, so a tile with no action carries no
    // clickable modifier at all.
    Box(
        modifier = modifier
            .size(boxSize)
            .rounded(Alignments.Small)
            .background(ThemeAccessors.colors.background.tile.color)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .then(if (interactionSource != null) Modifier.interactionOverlay(interactionSource) else Modifier),
    ) {
        // A null URL skips video detection and goes to the image branch, where it resolves to the
        // placeholder.
        if (imageUrl != null && MediaUrl(imageUrl).isVideo) {
            VideoPlayer(
                videoSourceOf(Uri.parse(imageUrl)),
                { Box(Modifier.size(size.dimension)) },
                false,
                Modifier.fillMaxSize(),
                Modifier,
                false,
                false,
                true,
                false,
                false,
                false,
                true,
                colorFilter,
            )
        } else {
            // Blank URLs fall back to the placeholder resource
            val normalizedImageUrl = imageUrl?.takeIf { it.isNotBlank() }
            // The model is either a String URL or an Int resource. For example, imageUrl "  "
            // becomes null and placeholderRes is used. If both are null, the model passed to
            // NetworkImage is null.
            val content = normalizedImageUrl ?: placeholderRes

            NetworkImage(
                model = content,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                colorFilter = colorFilter,
            )
        }

        // Selection indicator (optional visual feedback)
        if (selected) {
            // matchParentSize sizes the scrim to the tile without changing the Box's own measured
            // size.
            Box(
                Modifier
                    .matchParentSize()
                    .background(ThemeAccessors.colors.overlay.scrim.copy(alpha = 0.5f)),
            )
            IncompatibleBadge(
                Modifier.align(Alignment.TopStart).padding(paddingHorizontal),
                null,
                false,
                null,
            )
        }

        // Optional label
        label?.let {
            // The label composable draws its own bottom scrim before the text, so text stays over
            // a darkened strip.
            OptionTileLabel(
                label = it,
                size = size,
                modifier = Modifier.align(Alignment.BottomStart),
            )
        }

        // Optional remove button
        onRemove?.let {
            // This check always passes when onRemove is non-null, because of how interactionSource
            // is built. It narrows the nullable type for the call below.
            if (interactionSource != null) {
                OptionTileRemoveButton(
                    onRemove = it,
                    interactionSource = interactionSource,
                    size = size,
                    modifier = Modifier.align(Alignment.TopEnd).padding(paddingHorizontal),
                )
            }
        }
    }
}
/**
 * This is declared on BoxScope so it can align the scrim to BottomCenter inside the tile's Box.
 * The text is cut to one line.
 */
@Composable
private fun BoxScope.OptionTileLabel(
    label: String, size: OptionTileSize, modifier: Modifier
) {
    showBottomToTopScrim(Modifier.align(Alignment.BottomCenter), 0.5f)
    styledText(
        text = label,
        style = size.labelTextStyle,
        color = ThemeAccessors.colors.content.onImage,
        modifier = modifier.fillMaxWidth().padding(size.labelPadding),
        maxLines = 1,
    )
}

@Composable
private fun OptionTileRemoveButton(
    onRemove: () -> Unit,
    interactionSource: MutableInteractionSource,
    size: OptionTileSize,
    modifier: Modifier,
) {
    // The circle clip comes before clickable, so the press indication is drawn inside the circular
    // bounds. pressScale and clickable read the same interaction source.
    Box(
        modifier = modifier
            .size(size.removeButtonSize)
            .clip(CircleShape)
            .pressScale(interactionSource)
            .clickable(interactionSource = interactionSource, indication = LocalIndication.current, onClick = onRemove),
        contentAlignment = Alignment.Center,
    ) {
        DrawableIcon(
            R.drawable.ic_cancel_01,
            ThemeAccessors.colors.content.primary,
            stringResource(R.string.accessibility_remove),
            Modifier.size(size.removeIconSize),
        )
    }
}

@Composable
internal fun PlanTag(text: String, modifier: Modifier = Modifier) {
    // The background shape and the rounded modifier both use the XSmall radius. The padding is
    // applied after the background, so it sits inside the tag's coloured area.
    styledText(
        text = text,
        style = ThemeAccessors.typography.label.xSmall.medium,
        color = ThemeAccessors.colors.content.primary,
        modifier = modifier
            .rounded(Alignments.XSmall)
            .background(ThemeAccessors.colors.background.tag.color, RoundedCornerShape(Alignments.XSmall.size))
            .padding(horizontal = Spacing.small, vertical = Spacing.xSmall)
    )
}
@Composable
private fun PopularTag(modifier: Modifier = Modifier, shape: RoundedCornerShape) {
    // The dp values and the label style are passed by position to IconTextRow. Their order must
    // match that function's parameter order.
    IconTextRow(
        modifier,
        shape,
        6.dp,
        6.dp,
        2.dp,
        2.dp,
        16.dp,
        stringResource(R.string.general_popular),
        ThemeAccessors.typography.label.small.medium,
        0.dp,
    )
}

@Composable
internal fun PlayPauseButton(
    playing: Boolean,
    showPauseIcon: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
) {
    // The description follows showPauseIcon only, not playing.
    val desc = if (showPauseIcon) {
        stringResource(R.string.general_pause)
    } else {
        stringResource(R.string.general_play)
    }
    ThemeAccessors.dimensions
    // With a source, the icon sits in a circular ClickableSurface with small padding. Without one,
    // an IconButton is used with the caller's modifier unchanged. The icon choice is the same in
    // both branches.
    if (interactionSource != null) {
        ClickableSurface(
                modifier = modifier.padding(Spacing.small),
                shape = CircleShape,
                interactionSource = interactionSource,
                onClick = onClick,
        ) {
            Icon(
                    imageVector = when {
                        // Order decides the icon. playing=true with showPauseIcon=false gives
                        // Refresh, any showPauseIcon=true gives Close, and playing=false with
                        // showPauseIcon=false gives Add.
                        playing && !showPauseIcon -> Icons.Default.Refresh
                        showPauseIcon -> Icons.Default.Close
                        else -> Icons.Default.Add
                    },
                    contentDescription = desc,
                    tint = AppTextPrimary,
                    modifier = Modifier.size(ThemeAccessors.playerButtonIconWidth)
            )
        }
    } else {
        IconButton(
                onClick = onClick,
                modifier = modifier,
        ) {
            Icon(
                    imageVector = when {
                        playing && !showPauseIcon -> Icons.Default.Refresh
                        showPauseIcon -> Icons.Default.Close
                        else -> Icons.Default.Add
                    },
                    contentDescription = desc,
                    tint = AppTextPrimary,
                    modifier = Modifier.size(ThemeAccessors.playerButtonIconWidth)
            )
        }
    }
}
