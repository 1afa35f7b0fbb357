/*
 * Shows the media source menu in a focusable popup that fades in and out, and draws the header
 * rows used inside it. MediaSourcePopup drives a MutableTransitionState from expanded and keeps
 * the popup composed until the fade-out completes. It also resets the open section whenever the
 * popup closes, and hands that selection state to MediaSourceMenuContent. MediaTypeRow renders an
 * icon, a title and an optional subtitle; rows without a description also get a rotating chevron
 * and click handling.
 */
package app.mediasource.ui

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.designsystem.components.AppIcon
import app.designsystem.components.AppText
import app.designsystem.components.PopupMenuContainer
import app.designsystem.state.Dimens
import app.theme.AppTheme
import app.designsystem.theme.colors
import app.designsystem.theme.typography
import app.mediasource.image.ImageMenuState
import app.mediasource.video.VideoMenuState

@Suppress("unused")
private val popupPivot = ab.f0_2.h(0.5f, 1.0f)

private val IconSize = 24.dp

private val ChevronSize = 16.dp

@Composable
fun MediaSourcePopup(
    expanded: Boolean,
    imageMenuState: ImageMenuState,
    videoMenuState: VideoMenuState,
    onDismiss: () -> Unit,
    positionProvider: PopupPositionProvider,
    containerColor: Color,
    isEnabled: Boolean,
    isVideoMode: Boolean = false,
    label: String? = null,
    videoLabel: String? = null,
    videoDescription: String? = null,
) {
    // Starting at false means the first time expanded is true the content animates in rather than
    // appearing already visible.
    val state = remember { MutableTransitionState(false) }
    // Reassigned on every recomposition, so the transition always heads toward the latest expanded
    // value.
    state.targetState = expanded
    // Saveable, so an open section survives recreation while the popup is shown.
    val selectedMediaType = rememberSaveable { mutableStateOf<MediaType?>(null) }
    // Clearing on close means the popup always reopens with every section collapsed.
    LaunchedEffect(expanded) {
        if (!expanded) {
            selectedMediaType.value = null
        }
    }
    // Stays in composition until the exit animation has finished
    if (state.currentState || state.targetState) {
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = true),
        ) {
            AnimatedVisibility(
                visibleState = state,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                PopupMenuContainer {
                    MediaSourceMenuContent(
                        isVideoMode = isVideoMode,
                        imageMenuState = imageMenuState,
                        onDismiss = onDismiss,
                        label = label,
                        selectedMediaType = selectedMediaType,
                        videoLabel = videoLabel,
                        videoDescription = videoDescription,
                        videoMenuState = videoMenuState,
                        isEnabled = isEnabled,
                    )
                }
            }
        }
    }
}

/**
 * Draws one tappable header for a media type, with a chevron that shows whether its section is
 * open.
 */
@Composable
internal fun MediaTypeRow(
    mediaType: MediaType,
    expanded: Boolean,
    label: String?,
    description: String?,
    onClick: () -> Unit,
) {
    // Only rows without a description can be expanded
    val isExpandable = description == null
    // Collapsed rows turn the chevron a quarter turn from its resting angle, and expanding
    // animates it back to 0.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) 0f else -90f,
        label = "media-type-row-chevron",
    )
    // Non-expandable rows use the secondary colour for both icon and title, so they read as
    // inactive.
    val iconTint = if (isExpandable) {
        AppTheme.colors.content.primary
    } else {
        AppTheme.colors.content.secondary
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (isExpandable) {
                    // The click handler is attached only when expandable, with the type's label as
                    // the accessibility action text.
                    Modifier.clickable(onClickLabel = stringResource(mediaType.labelRes)) { onClick() }
                } else {
                    Modifier
                },
            )
            .padding(
                horizontal = Dimens.spacingM,
                vertical = Dimens.spacingM / 2 + Dimens.spacingXs,
            ),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(mediaType.iconRes, iconTint, null, Modifier.size(IconSize))
        Column(modifier = Modifier.weight(1f)) {
            AppText(stringResource(mediaType.labelRes), AppTheme.typography.body.large.regular, iconTint)
            // The description wins over the label. For example, the video row given videoLabel "A"
            // and a null videoDescription shows "A" and stays expandable; given both, it shows the
            // description and loses its chevron.
            val descriptionText = description ?: label
            if (descriptionText != null) {
                AppText(descriptionText, AppTheme.typography.body.small.regular, AppTheme.colors.content.secondary)
            }
        }
        // Expandable rows end with a small spacer and a chevron sized below the main icon.
        if (isExpandable) {
            Spacer(Modifier.size(Dimens.spacingXxs))
            AppIcon(
                R.drawable.ic_caret_down,
                AppTheme.colors.content.tertiary,
                null,
                Modifier.size(ChevronSize).rotate(chevronRotation),
            )
        }
    }
}
