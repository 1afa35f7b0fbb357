/*
 * Shows a focusable popup for choosing media and draws the rows that open one media type at a
 * time. MediaMenuPopup keeps a transition state that follows the caller's expanded flag, and a
 * saveable selected type that mediaMenuContent reads and each MediaTypeRow click rewrites. The
 * popup only reports dismissal through onDismiss, and it closes once the caller passes expanded as
 * false.
 */
package app.mediamenu

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.AppText as styledText
import app.ui.components.AppIcon as tintedIcon
import app.designsystem.state.Dimens as Spacing
import app.videosource.VideoSourceMenuState
import imagesource.ImageSourceState
import io.sentry.compose.SentryModifier.sentryTag

private val defaultTransformOrigin = TransformOrigin(0.5f, 1f)

/**
 * Used as the width and height of the media type icon.
 */
private val iconPadding = 24.dp

/**
 * Used as the width and height of the caret.
 */
private val chevronEndPadding = 16.dp

/**
 * Popup for picking an image source or, when [showMediaTypes] is set,
 * choosing between image and video sources.
 */
@Composable
fun MediaMenuPopup(
    expanded: Boolean,
    imageMenuState: ImageSourceState,
    videoMenuState: VideoSourceMenuState,
    onDismiss: () -> Unit,
    positionProvider: PopupPositionProvider,
    transformOrigin: TransformOrigin,
    showMediaTypes: Boolean,
    videoEnabled: Boolean = false,
    subtitle: String? = null,
    caption: String? = null,
    label: String? = null,
) {
    // Starts false, so an initial expanded value of true animates in instead of appearing at full
    // size.
    val menuState = remember { MutableTransitionState(false) }
    menuState.targetState = expanded
    // Shared with mediaMenuContent to decide which row is open, and rememberSaveable keeps it
    // across recreation.
    val selectedType = rememberSaveable { mutableStateOf<MediaTypeOption?>(null) }

    // Also runs on the first composition. Each time expanded turns false, the open row is cleared,
    // so the next opening starts with every row collapsed.
    LaunchedEffect(expanded) {
        // Collapse the open row once the menu closes
        if (!expanded) selectedType.value = null
    }

    // Stay in composition until the exit animation has finished
    if (menuState.currentState || menuState.targetState) {
        // Focusable, so the popup takes key input such as back presses. Its dismiss requests go to
        // onDismiss and do not change expanded here.
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = true),
        ) {
            // When expanded turns false, targetState becomes false but currentState stays true
            // until fadeOut and scaleOut finish, so the check above keeps the Popup until then.
            AnimatedVisibility(
                visibleState = menuState,
                enter = fadeIn() + scaleIn(transformOrigin = transformOrigin),
                exit = fadeOut() + scaleOut(transformOrigin = transformOrigin),
                content = mediaMenuContent(
                    showMediaTypes,
                    imageMenuState,
                    onDismiss,
                    subtitle,
                    selectedType,
                    label,
                    caption,
                    videoMenuState,
                    videoEnabled,
                ),
            )
        }
    }
}

// ---------------------------------------------------------------------------
// Media type row
// ---------------------------------------------------------------------------

@Composable
fun MediaTypeRow(
    option: MediaTypeOption,
    selected: Boolean,
    label: String?,
    subtitle: String?,
    onClick: () -> Unit,
) {
    // Only rows without a subtitle are clickable and show the chevron
    val expandable = subtitle == null
    // The caret sits at 0 degrees for the selected row and at -90 degrees otherwise, and it
    // animates between the two when selected changes.
    val chevronAngle by animateFloatAsState(
        targetValue = if (selected) 0f else -90f,
        label = "media-type-row-chevron",
    )
    // Rows given a subtitle draw their icon and label in the secondary color.
    val primary = if (expandable) AppTheme.colors.content.primary else AppTheme.colors.content.secondary

    // clickable comes before padding, so taps on the padded area also count.
    Row(
        modifier = Modifier.sentryTag("MediaTypeRow")
            .fillMaxWidth()
            .then(
                if (expandable) {
                    Modifier.sentryTag("MediaTypeRow")
                        .clickable(onClickLabel = stringResource(option.labelRes), onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(horizontal = Spacing.large, vertical = Spacing.large / 2 + Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon
        tintedIcon(
            option.iconRes,
            primary,
            null,
            Modifier.sentryTag("MediaTypeRow").size(iconPadding),
        )

        // weight(1f) gives the text all the width left over, which pushes the caret to the end of
        // the row.
        Column(modifier = Modifier.sentryTag("MediaTypeRow").weight(1f)) {
            // Label
            styledText(
                stringResource(option.labelRes),
                AppTheme.typography.body.large.regular,
                primary,
                Modifier.sentryTag("MediaTypeRow"),
            )

            // Subtitle, or the label when there is no subtitle
            val description = subtitle ?: label
            // Expandable rows have a null subtitle, so their second line is label. The video row
            // with caption null shows label, and the image row, given label null, shows no second
            // line.
            if (description != null) {
                styledText(
                    description,
                    AppTheme.typography.body.small.regular,
                    AppTheme.colors.content.secondary,
                    Modifier.sentryTag("MediaTypeRow"),
                )
            }
        }

        if (expandable) {
            // spacedBy also puts Spacing.medium on each side of this spacer, so the gap before the
            // caret is two medium gaps plus extraSmall.
            Spacer(Modifier.sentryTag("MediaTypeRow").size(Spacing.extraSmall))
            // Chevron indicates expandable & current selection
            tintedIcon(
                R.drawable.ic_caret_down,
                AppTheme.colors.content.tertiary,
                null,
                Modifier.sentryTag("MediaTypeRow")
                    .size(chevronEndPadding)
                    .rotate(chevronAngle),
            )
        }
    }
}
