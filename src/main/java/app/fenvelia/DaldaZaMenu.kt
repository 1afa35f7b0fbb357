/*
 * Draws the guidance type menu as a title followed by one row per DaldaZaMenuItem, which can
 * also be shown inside an animated popup. DaldaZaMenuPopup owns the show and hide animation
 * state and places DaldaZaMenu inside PopupMenuContainer, and DaldaZaMenu draws each
 * entry with DaldaZaMenuRow. A click returns the item itself through onItemClick. Nothing
 * here closes the popup, so the caller must set expanded to false, on an item click or when
 * onDismiss fires.
 */
package app.fenvelia

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import app.domain.displayName
import app.filter.MediaType
import app.theme.AppTheme
import app.designsystem.state.Dimens as Spacing
import app.theme.colors
import app.theme.typography
import app.ui.components.Icon
import app.ui.components.PopupMenuContainer
import app.ui.components.AppText as Text
import app.ui.components.UpgradeBadge

import ai.leonardo.leonardo.R

/**
 * Horizontal centre and bottom edge, so a scale animation using it grows out of the middle of the
 * lower side.
 */
private val PopupTransformOrigin = TransformOrigin(0.5f, 1f)

private val IconSize = 24.dp

@Composable
internal fun DaldaZaMenu(
    items: List<DaldaZaMenuItem>,
    onItemClick: (DaldaZaMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The vertical padding is half of Spacing.large, so the title sits closer to the rows than
        // to the sides.
        Text(
            text = stringResource(R.string.guidance_type_menu_title),
            style = AppTheme.typography.regular.body.small,
            color = AppTheme.colors.text.tertiary,
            modifier = Modifier.padding(horizontal = Spacing.large, vertical = Spacing.large / 2),
        )
        // Rows follow the list order, and each click passes the item rather than its index.
        items.forEach { item ->
            DaldaZaMenuRow(
                item = item,
                onClick = {
                    onItemClick(item)
                },
            )
        }
    }
}

@Composable
internal fun DaldaZaMenuPopup(
    expanded: Boolean,
    items: List<DaldaZaMenuItem>,
    onItemClick: (DaldaZaMenuItem) -> Unit,
    onDismiss: () -> Unit,
    positionProvider: PopupPositionProvider,
    transformOrigin: TransformOrigin,
) {
    // Starts at false and is remembered, so the menu animates in even when expanded is already
    // true on the first composition. targetState is then set again on every recomposition to
    // follow expanded.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = expanded

    // Keeps the popup open until the exit animation has finished
    if (visibleState.currentState || visibleState.targetState) {
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = true),
        ) {
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn() + scaleIn(transformOrigin = transformOrigin),
                exit = fadeOut() + scaleOut(transformOrigin = transformOrigin),
            ) {
                PopupMenuContainer {
                    DaldaZaMenu(
                        items = items,
                        onItemClick = onItemClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun DaldaZaMenuRow(
    item: DaldaZaMenuItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A disabled row greys its title, its subtitle and its icon, because the icon tint reuses
    // titleColor.
    val titleColor = if (item.isEnabled) {
        AppTheme.colors.text.primary
    } else {
        AppTheme.colors.text.disabled
    }
    val subtitleColor = if (item.isEnabled) {
        AppTheme.colors.text.secondary
    } else {
        AppTheme.colors.text.disabled
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = item.isEnabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = Spacing.large, vertical = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The when is used as a value, so it must cover every MediaType, and a new media type
        // needs an icon here. The icon has no content description because the title beside it
        // names the option.
        Icon(
            iconRes = when (item.mediaType) {
                MediaType.Image -> R.drawable.ic_image_add_01
                MediaType.Video -> R.drawable.ic_video_add
            },
            tint = titleColor,
            contentDescription = null,
            modifier = Modifier.size(IconSize),
        )
        // The weight lets the two texts fill the width between the icon and the optional badge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = item.alriRen.displayName().asString(),
                style = AppTheme.typography.regular.label.medium,
                color = titleColor,
            )
            Text(
                text = item.subtitle.asString(),
                style = AppTheme.typography.regular.body.medium,
                color = subtitleColor,
            )
        }
        // The badge does not depend on isEnabled, so a row can be clickable and still show the
        // upgrade mark.
        if (item.isPremiumLocked) {
            UpgradeBadge(enabled = false)
        }
    }
}
