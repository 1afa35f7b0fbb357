/*
 * Builds a popup menu in Compose from a list of sections. PopupMenuContainer draws the shadowed,
 * rounded, scrollable card that holds whatever content it is given. PopupMenuContent fills such a
 * card: it walks the sections in order and draws a divider between them, an optional header, and
 * one clickable row per item. Each row passes its own item to the single onItemClick callback, so
 * the caller tells items apart by the item value it receives.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ai.leonardo.core.presentation.dropShadow
import theme.LeoTheme
import app.ui.tokens.LeoRadius
import app.designsystem.state.Dimens as Spacing

/**
 * Shared size for the leading icon of every menu row.
 */
val iconSize: Dp = 24.dp

@Composable
fun PopupMenuContainer(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The same shape feeds both clip and background, so the content and the fill follow one
    // rounded outline.
    val shape = RoundedCornerShape(LeoRadius.Default.value)
    // IntrinsicSize.Max sizes the column to its widest child, so rows using fillMaxWidth all share
    // that width, never below 250 dp. verticalScroll lets tall menus scroll inside the card.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .widthIn(min = 250.dp)
            .dropShadow(color = LeoTheme.colors.surface.primary.copy(alpha = 0.2f), blurRadius = 32)
            .clip(shape)
            .background(LeoTheme.colors.surface.tertiary, shape)
            .verticalScroll(rememberScrollState())
            .padding(vertical = Spacing.small),
    ) {
        content()
    }
}

@Composable
fun PopupMenuContent(
    items: List<PopupMenuSection>,
    onItemClick: (PopupMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        items.forEachIndexed { index, section ->
            if (index > 0) HorizontalDividerLine()

            // A section with a null title gets no header, and its rows follow the divider
            // directly.
            section.title?.let { title ->
                PopupMenuSectionHeader(title)
            }

            section.items.forEach { item ->
                PopupMenuItemRow(item, onItemClick)
            }
        }
    }
}

@Composable
fun PopupMenuItemRow(
    item: PopupMenuItem,
    onItemClick: (PopupMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClickLabel = stringResourceOf(item.labelRes)) { onItemClick(item) }
            .padding(horizontal = Spacing.large, vertical = Spacing.large / 2 + Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ActionSlotIcon(
            resId = item.iconRes,
            tint = LeoTheme.colors.content.primary,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
        )
        LeoText(
            text = stringResourceOf(item.labelRes),
            style = LeoTheme.typography.body.large.regular,
            color = LeoTheme.colors.content.primary,
        )
        // The badge is drawn only when the item sets showUpgradeBadge, and weight works here
        // because this is RowScope.
        if (item.showUpgradeBadge) {
            // Pushes the badge to the end of the row
            Spacer(modifier = Modifier.weight(1f))
            UpgradeBadge(compact = false)
        }
    }
}

@Composable
fun PopupMenuSectionHeader(title: String, modifier: Modifier = Modifier) {
    // Uses the same horizontal padding as the rows, so header text lines up with row content.
    LeoText(
        text = title,
        style = LeoTheme.typography.body.small.strong,
        color = LeoTheme.colors.content.tertiary,
        modifier = modifier.padding(horizontal = Spacing.large, vertical = Spacing.large / 2),
    )
}
